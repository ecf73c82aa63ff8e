// Stand-in for NeoForge's FMLCommonSetupEvent: posted on the mod bus after the registries are filled.
package net.neoforged.fml.event.lifecycle;

import net.neoforged.bus.api.Event;

public class FMLCommonSetupEvent extends Event {
    /** Runs the work on the main thread; the stand-in posts setup on it, so the work runs now. */
    public void enqueueWork(Runnable work) {
        work.run();
    }
}
