/*
 * Immutable result values for the fuel comparison. EthanolState carries the price ratio, the
 * computed economy and a quantity, while GasolineState carries the ratio and the quantity. Both
 * compare by value, so equal results are equal objects.
 */
package com.zaldetra.cart.velmetro.shell.calculator.mobile.alcohol.result;

public abstract class CalculatorState {

    public static final class EthanolState extends CalculatorState {
        public final int coQuantity;
        public final double ethanolTotalEconomy;
        public final double relation;

        public EthanolState(double relation2, double ethanolTotalEconomy2, int coQuantity2) {
            super();
            this.relation = relation2;
            this.ethanolTotalEconomy = ethanolTotalEconomy2;
            this.coQuantity = coQuantity2;
        }

        public int hashCode() {
            // Combines the same three fields that equals compares with the 31 multiplier, so equal
            // objects keep equal hash codes.
            return (((Double.hashCode(this.relation) * 31) + Double.hashCode(this.ethanolTotalEconomy)) * 31) + Integer.hashCode(this.coQuantity);
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof EthanolState)) {
                return false;
            }
            EthanolState ethanolState = (EthanolState) other;
            // Double.compare treats NaN as equal to NaN and 0.0 as different from −0.0, unlike ==;
            // this matches how Double.hashCode treats those values.
            if (Double.compare(this.relation, ethanolState.relation) != 0) {
                return false;
            }
            if (Double.compare(this.ethanolTotalEconomy, ethanolState.ethanolTotalEconomy) != 0) {
                return false;
            }
            return this.coQuantity == ethanolState.coQuantity;
        }

        public String toString() {
            // The quantity is labelled coQtd in the text, not with its field name.
            return "EthanolState(relation=" + this.relation + ", ethanolTotalEconomy=" + this.ethanolTotalEconomy + ", coQtd=" + this.coQuantity + ")";
        }
    }

    public static final class GasolineState extends CalculatorState {
        public final int coQuantity;
        public final double relation;

        /**
         * Takes the quantity before the ratio, the reverse of EthanolState's ratio-first order;
         * updateState passes them in this order.
         */
        public GasolineState(int coQuantity2, double relation2) {
            super();
            this.relation = relation2;
            this.coQuantity = coQuantity2;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof GasolineState)) {
                return false;
            }
            GasolineState gasolineState = (GasolineState) other;
            if (Double.compare(this.relation, gasolineState.relation) != 0) {
                return false;
            }
            return this.coQuantity == gasolineState.coQuantity;
        }

        public int hashCode() {
            // Combines the ratio and the quantity the way EthanolState's hash does, without the
            // economy term.
            return (Double.hashCode(this.relation) * 31) + Integer.hashCode(this.coQuantity);
        }

        public String toString() {
            return "GasolineState(relation=" + this.relation + ", coQtd=" + this.coQuantity + ")";
        }
    }
}
