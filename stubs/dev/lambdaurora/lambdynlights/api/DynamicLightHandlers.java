// LambDynamicLights API stand-in.
package dev.lambdaurora.lambdynlights.api;

import java.util.*;
import net.minecraft.world.entity.*;

public class DynamicLightHandlers {
    public static final Map<EntityType<?>, DynamicLightHandler<Entity>> HANDLERS = new HashMap<>();

    @SuppressWarnings("unchecked")
    public static <T extends Entity> void registerDynamicLightHandler(EntityType<T> type, DynamicLightHandler<T> handler) {
        HANDLERS.put(type, entity -> handler.getLuminance((T) entity));
    }
}
