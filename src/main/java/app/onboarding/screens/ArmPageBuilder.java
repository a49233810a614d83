package app.onboarding.screens;

/**
 * Holds the answers that steer the onboarding flow; StateTransition reads and writes these fields
 * on its owner.
 */
public final class ArmPageBuilder {

    /**
     * Raw slider progress values; case 10 of StateTransition converts both with progress * 5 + 30
     * before comparing them.
     */
    private int targetProgress;
    private int currentProgress;
    /**
     * StateTransition sets and clears these flags, and their values when b() runs choose between
     * paired screen indexes.
     */
    private boolean unusedFlagC;
    private boolean unusedFlagD;
    private boolean unusedFlagE;
    private boolean unusedFlagF;

    // Fixed screen index for each entry.
    public static final class ValueTable extends e0.r.b.k implements e0.r.a.a {
        public final int index;

        /**
         * entryN is built with index N, so entryN.b() returns the value listed for case N below.
         */
        public static final ValueTable entry0 = new ValueTable(0);
        public static final ValueTable entry1 = new ValueTable(1);
        public static final ValueTable entry2 = new ValueTable(2);
        public static final ValueTable entry3 = new ValueTable(3);
        public static final ValueTable entry4 = new ValueTable(4);
        public static final ValueTable entry5 = new ValueTable(5);
        public static final ValueTable entry6 = new ValueTable(6);
        public static final ValueTable entry7 = new ValueTable(7);
        public static final ValueTable entry8 = new ValueTable(8);
        public static final ValueTable entry9 = new ValueTable(9);
        public static final ValueTable entry10 = new ValueTable(10);
        public static final ValueTable entry11 = new ValueTable(11);
        public static final ValueTable entry12 = new ValueTable(12);
        public static final ValueTable entry13 = new ValueTable(13);
        public static final ValueTable entry14 = new ValueTable(14);
        public static final ValueTable entry15 = new ValueTable(15);
        public static final ValueTable entry16 = new ValueTable(16);
        public static final ValueTable entry17 = new ValueTable(17);
        public static final ValueTable entry18 = new ValueTable(18);
        public static final ValueTable entry19 = new ValueTable(19);
        public static final ValueTable entry20 = new ValueTable(20);
        public static final ValueTable entry21 = new ValueTable(21);
        public static final ValueTable entry22 = new ValueTable(22);
        public static final ValueTable entry23 = new ValueTable(23);
        public static final ValueTable entry24 = new ValueTable(24);
        public static final ValueTable entry25 = new ValueTable(25);
        public static final ValueTable entry26 = new ValueTable(26);
        public static final ValueTable entry27 = new ValueTable(27);
        public static final ValueTable entry28 = new ValueTable(28);
        public static final ValueTable entry29 = new ValueTable(29);
        public static final ValueTable entry30 = new ValueTable(30);
        public static final ValueTable entry31 = new ValueTable(31);
        public static final ValueTable entry32 = new ValueTable(32);
        public static final ValueTable entry33 = new ValueTable(33);
        public static final ValueTable entry34 = new ValueTable(34);
        public static final ValueTable entry35 = new ValueTable(35);
        public static final ValueTable entry36 = new ValueTable(36);
        public static final ValueTable entry37 = new ValueTable(37);
        public static final ValueTable entry38 = new ValueTable(38);
        public static final ValueTable entry39 = new ValueTable(39);
        public static final ValueTable entry40 = new ValueTable(40);
        public static final ValueTable entry41 = new ValueTable(41);
        public static final ValueTable entry42 = new ValueTable(42);
        public static final ValueTable entry43 = new ValueTable(43);
        public static final ValueTable entry44 = new ValueTable(44);
        public static final ValueTable entry45 = new ValueTable(45);
        public static final ValueTable entry46 = new ValueTable(46);
        public static final ValueTable entry47 = new ValueTable(47);
        public static final ValueTable entry48 = new ValueTable(48);
        public static final ValueTable entry49 = new ValueTable(49);
        public static final ValueTable entry50 = new ValueTable(50);
        public static final ValueTable entry51 = new ValueTable(51);
        public static final ValueTable entry52 = new ValueTable(52);
        public static final ValueTable entry53 = new ValueTable(53);
        public static final ValueTable entry54 = new ValueTable(54);
        public static final ValueTable entry55 = new ValueTable(55);
        public static final ValueTable entry56 = new ValueTable(56);
        public static final ValueTable entry57 = new ValueTable(57);
        public static final ValueTable entry58 = new ValueTable(58);
        public static final ValueTable entry59 = new ValueTable(59);

        public ValueTable(int i) {
            super(0);
            this.index = i;
        }

        @Override
        public final Object b() {
            // Several indexes share one result; for example, entries 0 and 1 both give 78. Any
            // index outside 0..59 reaches default and throws a NullPointerException.
            switch (this.index) {
                case 0: case 1: return 78;
                case 2:         return 0;
                case 3: case 4: return 9;
                case 5: case 7: case 8: case 9: return 17;
                case 6: return 2;
                case 31: return 5;
                case 21: return 3;
                case 23: return 4;
                case 39: case 46: case 52: return 6;
                case 15: case 18: return 27;
                case 16: case 19: return 28;
                case 17: case 20: return 29;
                case 22: case 26: return 38;
                case 24: case 27: return 39;
                case 25: case 28: return 40;
                case 29: case 33: return 43;
                case 30: case 34: return 44;
                case 32: case 35: return 45;
                case 10: case 12: case 13: case 14: return 24;
                case 59: return 1;
                case 11: return 0;
                case 36: case 38: return 48;
                case 37: case 40: return 49;
                case 41: case 44: return 54;
                case 42: case 45: return 55;
                case 43: case 47: return 56;
                case 48: case 50: return 59;
                case 49: case 51: return 60;
                case 53: case 56: return 65;
                case 54: case 57: return 66;
                case 55: case 58: return 67;
                default: throw null;
            }
        }
    }

    // Picks the next screen index from the owner's state flags.
    public static final class StateTransition extends e0.r.b.k implements e0.r.a.a {
        public final int index;
        public final Object owner;

        /**
         * owner must be an ArmPageBuilder, because b() casts it on every call and any other object
         * fails with a ClassCastException.
         */
        public StateTransition(int i, Object obj) {
            super(0);
            this.index = i;
            this.owner = obj;
        }

        @Override
        public final Object b() {
            // Most cases only read unusedFlagD and return the first index of a pair when it is
            // true and the second when it is false. Cases 9, 14 to 19 and 49 also write flags, so
            // calling b() again can give a different result.
            switch (this.index) {
                case 0: case 47: case 48:
                    return ((ArmPageBuilder) this.owner).unusedFlagD ? 68 : 69;
                case 1: case 2:
                    return ((ArmPageBuilder) this.owner).unusedFlagD ? 70 : 71;
                case 3: case 4:
                    return ((ArmPageBuilder) this.owner).unusedFlagD ? 72 : 73;
                case 5: case 6:
                    return ((ArmPageBuilder) this.owner).unusedFlagD ? 74 : 75;
                case 7: case 8:
                    return ((ArmPageBuilder) this.owner).unusedFlagD ? 76 : 77;
                // Clearing unusedFlagC here and setting it in case 49 decides the pick made in
                // cases 11 to 13.
                case 9:
                    ((ArmPageBuilder) this.owner).unusedFlagC = false;
                    return 8;
                case 10: {
                    // Both values on the slider's scale (progress * 5 + 30)
                    ArmPageBuilder b = (ArmPageBuilder) this.owner;
                    // Example: targetProgress 10 gives a = 80. currentProgress 9 gives 75, which
                    // is at least 72 (90%), so the result is 12. Progress 7 gives 65, at least 64
                    // (80%), so 11. Progress 6 gives 60, so 10.
                    int a = (b.targetProgress * 5) + 30;
                    double v = (b.currentProgress * 5) + 30;
                    return v >= ((double) a) * 0.9d ? 12 : (v >= ((double) a) * 0.8d ? 11 : 10);
                }
                case 11:
                    return ((ArmPageBuilder) this.owner).unusedFlagC ? 16 : 15;
                case 12: case 13:
                    return ((ArmPageBuilder) this.owner).unusedFlagC ? 13 : 14;
                // Cases 14 and 15 record unusedFlagD and cases 16 and 17 record unusedFlagE; each
                // pair then leads to the same next screen.
                case 14:
                    ((ArmPageBuilder) this.owner).unusedFlagD = true;
                    return 18;
                case 15:
                    ((ArmPageBuilder) this.owner).unusedFlagD = false;
                    return 18;
                case 16:
                    ((ArmPageBuilder) this.owner).unusedFlagE = true;
                    return 19;
                case 17:
                    ((ArmPageBuilder) this.owner).unusedFlagE = false;
                    return 19;
                case 18: {
                    ArmPageBuilder b2 = (ArmPageBuilder) this.owner;
                    // unusedFlagF is set before it is read. So when unusedFlagE is false, the
                    // ternary gives 22 if unusedFlagD is true and 21 otherwise.
                    b2.unusedFlagF = true;
                    if (b2.unusedFlagE) {
                        return 20;
                    }
                    ArmPageBuilder b3 = (ArmPageBuilder) this.owner;
                    return (b3.unusedFlagD ? b3.unusedFlagE : b3.unusedFlagF) ? 21 : 22;
                }
                case 19: {
                    ((ArmPageBuilder) this.owner).unusedFlagF = false;
                    ArmPageBuilder b4 = (ArmPageBuilder) this.owner;
                    if (b4.unusedFlagE || b4.unusedFlagF) {
                        ArmPageBuilder b5 = (ArmPageBuilder) this.owner;
                        return (b5.unusedFlagD ? b5.unusedFlagE : b5.unusedFlagF) ? 21 : 22;
                    }
                    return 23;
                }
                case 20:
                    return ((ArmPageBuilder) this.owner).unusedFlagD ? 25 : 26;
                case 21: case 22: case 23:
                    return ((ArmPageBuilder) this.owner).unusedFlagD ? 30 : 31;
                // Cases 24/25, 26/27 and 28/29 are written separately but each pair returns the
                // same two indexes.
                case 24:
                    return ((ArmPageBuilder) this.owner).unusedFlagD ? 32 : 33;
                case 25:
                    return ((ArmPageBuilder) this.owner).unusedFlagD ? 32 : 33;
                case 26:
                    return ((ArmPageBuilder) this.owner).unusedFlagD ? 34 : 35;
                case 27:
                    return ((ArmPageBuilder) this.owner).unusedFlagD ? 34 : 35;
                case 28:
                    return ((ArmPageBuilder) this.owner).unusedFlagD ? 36 : 37;
                case 29:
                    return ((ArmPageBuilder) this.owner).unusedFlagD ? 36 : 37;
                case 30: case 31: case 32:
                    return ((ArmPageBuilder) this.owner).unusedFlagD ? 41 : 42;
                case 33: case 34: case 35:
                    return ((ArmPageBuilder) this.owner).unusedFlagD ? 46 : 47;
                case 36: case 37:
                    return ((ArmPageBuilder) this.owner).unusedFlagD ? 50 : 51;
                case 38: case 39:
                    return ((ArmPageBuilder) this.owner).unusedFlagD ? 52 : 53;
                case 40: case 41: case 42:
                    return ((ArmPageBuilder) this.owner).unusedFlagD ? 57 : 58;
                case 43: case 44:
                    return ((ArmPageBuilder) this.owner).unusedFlagD ? 61 : 62;
                case 45: case 46:
                    return ((ArmPageBuilder) this.owner).unusedFlagD ? 63 : 64;
                case 49:
                    ((ArmPageBuilder) this.owner).unusedFlagC = true;
                    return 7;
                default:
                    throw null;
            }
        }
    }
}
