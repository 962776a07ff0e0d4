/*
 * Declares the mod's flare entity type, a 0.25 by 0.25 miscellaneous entity made by FlareEntity's
 * (type, level) constructor; FLARE holds nothing until register(bus) has run, so get() before then
 * fails.
 */
package com.dalnenex.init;

import com.dalnenex.DalneNex;
import com.dalnenex.entity.FlareEntity;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModEntityTypes {
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES =
        DeferredRegister.create(Registries.ENTITY_TYPE, DalneNex.MOD_ID);

    public static final DeferredHolder<EntityType<?>, EntityType<FlareEntity>> FLARE = ENTITY_TYPES.register(
        "flare",
        () -> EntityType.Builder.<FlareEntity>of(FlareEntity::new, MobCategory.MISC).sized(0.25f, 0.25f).build("flare")
    );

    /**
     * Without this call no type is ever built.
     */
    public static void register(IEventBus bus) { ENTITY_TYPES.register(bus); }
}
