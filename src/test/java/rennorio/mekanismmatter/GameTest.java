/*
 * Shared base for the game tests: each test starts the game in a temporary directory, then drives
 * it with script lines whose text answers run joins into one string. Helpers place a machine
 * beside a creative generator and open it, fill a machine's tank with universal matter, and look
 * up machine block entities by position.
 */
package rennorio.mekanismmatter;

import rennorio.mekanismmatter.block.entity.MachineBlockEntity;
import rennorio.mekanismmatter.init.MekanismmatterModFluids;

import java.nio.file.Path;
import java.util.Arrays;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.io.TempDir;

import net.minecraft.client.main.Main;
import net.minecraft.core.BlockPos;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.capability.IFluidHandler;

public abstract class GameTest {
	@TempDir
	static Path gameDir;

	@BeforeEach
	void start() throws Exception {
		Main.start(gameDir);
	}

	static String run(String... lines) {
		// Lines run in order and their outputs are concatenated with nothing between them, so each
		// line's answer brings its own newlines.
		return Arrays.stream(lines).map(Main::run).collect(Collectors.joining());
	}

	static MachineBlockEntity powered(String block) {
		// The generator always goes at 0 64 0 and the machine at 1 64 0; tests cut power by
		// placing a recycler at 0 64 0.
		run("place creative_generator 0 64 0", "place " + block + " 1 64 0", "use 1 64 0");
		return machine(1, 64, 0);
	}

	static void fill(MachineBlockEntity machine, int matter) {
		machine.tank.fill(new FluidStack(MekanismmatterModFluids.LIQUID_UNIVERSAL_MATTER.get(), matter), IFluidHandler.FluidAction.EXECUTE);
	}

	static MachineBlockEntity machine(int x, int y, int z) {
		// Gives null when no block entity is there and throws ClassCastException when it is not a
		// MachineBlockEntity.
		return (MachineBlockEntity) Main.level.m_7702_(new BlockPos(x, y, z));
	}
}
