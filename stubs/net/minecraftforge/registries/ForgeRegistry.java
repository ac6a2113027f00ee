// Stand-in for Forge: entries by name.
package net.minecraftforge.registries;

import net.minecraft.resources.ResourceLocation;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class ForgeRegistry<V extends IForgeRegistryEntry<V>> implements IForgeRegistry<V> {
	private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();
	private final Class<V> superType;
	private final ResourceLocation defaultKey;

	@SuppressWarnings("unchecked")
	ForgeRegistry(Class<?> superType, String defaultKey) {
		this.superType = (Class<V>) superType;
		this.defaultKey = defaultKey == null ? null : new ResourceLocation(defaultKey);
	}

	public Class<V> getRegistrySuperType() {
		return superType;
	}

	public void register(V value) {
		// A repeated name replaces the earlier entry, where Forge rejects duplicates.
		entries.put(value.getRegistryName(), value);
	}

	@SafeVarargs
	public final void registerAll(V... values) {
		for (V value : values)
			register(value);
	}

	public V getValue(ResourceLocation key) {
		return entries.containsKey(key) || defaultKey == null ? entries.get(key) : entries.get(defaultKey);
	}

	public Set<ResourceLocation> getKeys() {
		return entries.keySet();
	}
}
