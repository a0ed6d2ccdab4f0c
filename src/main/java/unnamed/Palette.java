/*
 * Holds a fixed set of color constants, each built once by ColorKt.Color from a packed literal,
 * plus a static getter for every one, so callers can read a tone either as a field or through its
 * getter. The class is abstract and has only static members, so it is never instantiated; the
 * first read of any field or getter triggers initialisation of all of them together, and a failing
 * Color call aborts the whole class rather than a single tone.
 */
package unnamed;

import androidx.compose.ui.graphics.ColorKt;

/**
 * Fields initialise in declaration order the first time the class is used, so any failure in
 * ColorKt surfaces as a class-initialisation error.
 */
public abstract class Palette {
    /**
     * These literals exceed Integer.MAX_VALUE, so they need the L suffix and Color(long). Dropping
     * the suffix will not compile.
     */
    public static final long tone01 = ColorKt.Color(4287155967L);
    /**
     * Each field holds the long that Color returns, not the literal itself, so callers should
     * compare against these fields rather than against the literal numbers.
     */
    public static final long tone02 = ColorKt.Color(4278203469L);
    public static final long tone03 = ColorKt.Color(4278219684L);
    /**
     * tone04 shares its literal with tone09, tone17, tone35 and tone43; they are separate fields,
     * so editing one literal leaves the others unchanged and each usage keeps its own name.
     */
    public static final long tone04 = ColorKt.Color(4294967295L);
    public static final long tone05 = ColorKt.Color(4278216080L);
    public static final long tone06 = ColorKt.Color(4285126372L);
    public static final long tone07 = ColorKt.Color(4278203964L);
    public static final long tone08 = ColorKt.Color(4278223244L);
    public static final long tone09 = ColorKt.Color(4294967295L);
    public static final long tone10 = ColorKt.Color(4291020748L);
    public static final long tone11 = ColorKt.Color(4281151797L);
    public static final long tone12 = ColorKt.Color(4282599244L);
    public static final long tone13 = ColorKt.Color(4292731110L);
    public static final long tone14 = ColorKt.Color(4294948006L);
    public static final long tone15 = ColorKt.Color(4284876288L);
    public static final long tone16 = ColorKt.Color(4292419333L);
    public static final long tone17 = ColorKt.Color(4294967295L);
    /**
     * tone18, tone22 and tone24 share a literal, as do tone19 with tone23 and tone20 with tone31;
     * they yield equal values, yet each can be changed alone.
     */
    public static final long tone18 = ColorKt.Color(4279505683L);
    public static final long tone19 = ColorKt.Color(4293255905L);
    public static final long tone20 = ColorKt.Color(4282664778L);
    public static final long tone21 = ColorKt.Color(4291151562L);
    public static final long tone22 = ColorKt.Color(4279505683L);
    public static final long tone23 = ColorKt.Color(4293255905L);
    public static final long tone24 = ColorKt.Color(4279505683L);
    public static final long tone25 = ColorKt.Color(4279243799L);
    public static final long tone26 = ColorKt.Color(4292928487L);
    public static final long tone27 = ColorKt.Color(4278195480L);
    public static final long tone28 = ColorKt.Color(4278206019L);
    public static final long tone29 = ColorKt.Color(4278190080L);
    public static final long tone30 = ColorKt.Color(4287598997L);
    public static final long tone31 = ColorKt.Color(4282664778L);
    public static final long tone32 = ColorKt.Color(4288403535L);
    public static final long tone33 = ColorKt.Color(4289711724L);
    public static final long tone34 = ColorKt.Color(4283466240L);
    public static final long tone35 = ColorKt.Color(4294967295L);
    public static final long tone36 = ColorKt.Color(4294962118L);
    public static final long tone37 = ColorKt.Color(4294164044L);
    public static final long tone38 = ColorKt.Color(4294294016L);
    public static final long tone39 = ColorKt.Color(4282593536L);
    public static final long tone40 = ColorKt.Color(4291901744L);
    public static final long tone41 = ColorKt.Color(4293678935L);
    /**
     * This is the only tone built with Color(int), because its literal fits in an int. Switching it
     * to Color(long) may not give the same result, since the two helpers can differ.
     */
    public static final long tone42 = ColorKt.Color(1189893975);
    /**
     * Initialised after the single int-built tone42, like every field below it, since static
     * fields run strictly in declaration order.
     */
    public static final long tone43 = ColorKt.Color(4294967295L);
    public static final long tone44 = ColorKt.Color(4289459448L);
    public static final long tone45 = ColorKt.Color(4285839065L);
    public static final long tone46 = ColorKt.Color(4286695885L);
    public static final long tone47 = ColorKt.Color(4278203960L);

    /**
     * Getters follow no numeric order; each only returns its field, already computed during class
     * initialisation, so after the first use a call is a plain static read.
     */
    public static final long getTone44() {
        return tone44;
    }

    public static final long getTone46() {
        return tone46;
    }

    public static final long getTone45() {
        return tone45;
    }

    public static final long getTone32() {
        return tone32;
    }

    public static final long getTone34() {
        return tone34;
    }

    public static final long getTone33() {
        return tone33;
    }

    public static final long getTone40() {
        return tone40;
    }

    /**
     * Returns the int-built tone as a long, the same type every other getter returns, so callers
     * cannot tell which Color helper built it.
     */
    public static final long getTone42() {
        return tone42;
    }

    public static final long getTone41() {
        return tone41;
    }

    public static final long getTone36() {
        return tone36;
    }

    public static final long getTone38() {
        return tone38;
    }

    public static final long getTone37() {
        return tone37;
    }

    /**
     * Returns the same value as getTone22 and getTone24, because their literals match.
     */
    public static final long getTone18() {
        return tone18;
    }

    public static final long getTone19() {
        return tone19;
    }

    public static final long getTone21() {
        return tone21;
    }

    public static final long getTone22() {
        return tone22;
    }

    public static final long getTone20() {
        return tone20;
    }

    public static final long getTone10() {
        return tone10;
    }

    public static final long getTone12() {
        return tone12;
    }

    public static final long getTone13() {
        return tone13;
    }

    public static final long getTone11() {
        return tone11;
    }

    public static final long getTone25() {
        return tone25;
    }

    public static final long getTone28() {
        return tone28;
    }

    public static final long getTone27() {
        return tone27;
    }

    public static final long getTone26() {
        return tone26;
    }

    public static final long getTone30() {
        return tone30;
    }

    public static final long getTone31() {
        return tone31;
    }

    public static final long getTone14() {
        return tone14;
    }

    public static final long getTone16() {
        return tone16;
    }

    public static final long getTone17() {
        return tone17;
    }

    public static final long getTone15() {
        return tone15;
    }

    public static final long getTone24() {
        return tone24;
    }

    public static final long getTone05() {
        return tone05;
    }

    public static final long getTone23() {
        return tone23;
    }

    public static final long getTone47() {
        return tone47;
    }

    public static final long getTone35() {
        return tone35;
    }

    public static final long getTone43() {
        return tone43;
    }

    public static final long getTone39() {
        return tone39;
    }

    public static final long getTone01() {
        return tone01;
    }

    public static final long getTone03() {
        return tone03;
    }

    /**
     * Returns the same value as getTone09, getTone17, getTone35 and getTone43, because their
     * literals match.
     */
    public static final long getTone04() {
        return tone04;
    }

    public static final long getTone02() {
        return tone02;
    }

    public static final long getTone29() {
        return tone29;
    }

    public static final long getTone06() {
        return tone06;
    }

    public static final long getTone08() {
        return tone08;
    }

    public static final long getTone09() {
        return tone09;
    }

    /**
     * Adding a tone needs both a field above and a getter here for callers that read tones through
     * getters.
     */
    public static final long getTone07() {
        return tone07;
    }
}
