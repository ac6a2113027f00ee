/*
 * Defines scrap, a plain item with no behaviour of its own, built with the mod's tab and common
 * rarity.
 */
package rennorio.mekanismmatter.item;

import rennorio.mekanismmatter.init.MekanismmatterModTabs;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class ScrapItem extends Item {
	public ScrapItem() {
		super(new Item.Properties().m_41491_(MekanismmatterModTabs.TAB_MEKANISM_MATTER).m_41487_(64).m_41497_(Rarity.COMMON));
	}
}
