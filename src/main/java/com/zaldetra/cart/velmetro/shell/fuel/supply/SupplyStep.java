/*
 * Defines three data-free markers for the supply step, each with a shared instance and compared by
 * identity because none overrides equals.
 */
package com.zaldetra.cart.velmetro.shell.fuel.supply;

public abstract class SupplyStep {

    public static final class Active extends SupplyStep {
        public static final Active instance = new Active();
    }

    public static final class Done extends SupplyStep {
        public static final Done instance = new Done();
    }

    public static final class Idle extends SupplyStep {
        public static final Idle instance = new Idle();
    }
}
