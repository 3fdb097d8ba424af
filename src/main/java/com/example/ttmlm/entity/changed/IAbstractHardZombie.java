package com.example.ttmlm.entity.changed;

/**
 * Marks the zombie-like hard mobs, which the swarm callers' BuffAllies heals.
 */
public interface IAbstractHardZombie {
}
