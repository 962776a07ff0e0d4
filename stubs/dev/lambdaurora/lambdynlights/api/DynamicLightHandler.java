// LambDynamicLights API stand-in.
package dev.lambdaurora.lambdynlights.api;

public interface DynamicLightHandler<T> {
    int getLuminance(T entity);
}
