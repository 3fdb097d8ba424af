/** Stand-in for Forge's EventBus 2 Event: the base of every event; no listener of this mod cancels one. */
package net.minecraftforge.eventbus.api;

public class Event {
    public boolean isCanceled() { return false; }
}
