// Stand-in for Forge.
package net.minecraftforge.fml.event.lifecycle;

import net.minecraftforge.eventbus.api.Event;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

public class ParallelDispatchEvent extends Event {
	private final List<Runnable> work = new ArrayList<>();

	public CompletableFuture<Void> enqueueWork(Runnable runnable) {
		work.add(runnable);
		// Unlike Forge, this future never completes, not even after runQueuedWork.
		return new CompletableFuture<>();
	}

	public void runQueuedWork() {
		work.forEach(Runnable::run);
	}
}
