/*
 * Defines a bucket item that carries the mod's liquid universal matter fluid, which it takes from
 * the mod's fluid registry class, with uncommon rarity and its remaining item properties chained
 * inline in the constructor.
 */
package rennorio.mekanismmatter.item;

import rennorio.mekanismmatter.init.MekanismmatterModFluids;

import net.minecraft.world.item.BucketItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.Rarity;

public class LiquidUniversalMatterItem extends BucketItem {
	public LiquidUniversalMatterItem() {
		super(MekanismmatterModFluids.LIQUID_UNIVERSAL_MATTER,
				new Item.Properties().m_41495_(Items.f_42446_).m_41487_(1).m_41497_(Rarity.UNCOMMON).m_41491_(CreativeModeTab.f_40753_));
	}
}
