package unnamed;

/**
 * Fields initialise in declaration order the first time the class is used, so any failure in
 * ColorHelper surfaces as a class-initialisation error.
 */
public abstract class Palette {
    /**
     * These literals exceed Integer.MAX_VALUE, so they need the L suffix and fromLong. Dropping
     * the suffix will not compile.
     */
    public static final long tone01 = ColorHelper.fromLong(4287155967L);
    public static final long tone02 = ColorHelper.fromLong(4278203469L);
    public static final long tone03 = ColorHelper.fromLong(4278219684L);
    public static final long tone04 = ColorHelper.fromLong(4294967295L);
    public static final long tone05 = ColorHelper.fromLong(4278216080L);
    public static final long tone06 = ColorHelper.fromLong(4285126372L);
    public static final long tone07 = ColorHelper.fromLong(4278203964L);
    public static final long tone08 = ColorHelper.fromLong(4278223244L);
    public static final long tone09 = ColorHelper.fromLong(4294967295L);
    public static final long tone10 = ColorHelper.fromLong(4291020748L);
    public static final long tone11 = ColorHelper.fromLong(4281151797L);
    public static final long tone12 = ColorHelper.fromLong(4282599244L);
    public static final long tone13 = ColorHelper.fromLong(4292731110L);
    public static final long tone14 = ColorHelper.fromLong(4294948006L);
    public static final long tone15 = ColorHelper.fromLong(4284876288L);
    public static final long tone16 = ColorHelper.fromLong(4292419333L);
    public static final long tone17 = ColorHelper.fromLong(4294967295L);
    public static final long tone18 = ColorHelper.fromLong(4279505683L);
    public static final long tone19 = ColorHelper.fromLong(4293255905L);
    public static final long tone20 = ColorHelper.fromLong(4282664778L);
    public static final long tone21 = ColorHelper.fromLong(4291151562L);
    public static final long tone22 = ColorHelper.fromLong(4279505683L);
    public static final long tone23 = ColorHelper.fromLong(4293255905L);
    public static final long tone24 = ColorHelper.fromLong(4279505683L);
    public static final long tone25 = ColorHelper.fromLong(4279243799L);
    public static final long tone26 = ColorHelper.fromLong(4292928487L);
    public static final long tone27 = ColorHelper.fromLong(4278195480L);
    public static final long tone28 = ColorHelper.fromLong(4278206019L);
    public static final long tone29 = ColorHelper.fromLong(4278190080L);
    public static final long tone30 = ColorHelper.fromLong(4287598997L);
    public static final long tone31 = ColorHelper.fromLong(4282664778L);
    public static final long tone32 = ColorHelper.fromLong(4288403535L);
    public static final long tone33 = ColorHelper.fromLong(4289711724L);
    public static final long tone34 = ColorHelper.fromLong(4283466240L);
    public static final long tone35 = ColorHelper.fromLong(4294967295L);
    public static final long tone36 = ColorHelper.fromLong(4294962118L);
    public static final long tone37 = ColorHelper.fromLong(4294164044L);
    public static final long tone38 = ColorHelper.fromLong(4294294016L);
    public static final long tone39 = ColorHelper.fromLong(4282593536L);
    public static final long tone40 = ColorHelper.fromLong(4291901744L);
    public static final long tone41 = ColorHelper.fromLong(4293678935L);
    /**
     * This is the only tone built with fromInt, because its literal fits in an int. Switching it
     * to fromLong may not give the same result, since the two helpers can differ.
     */
    public static final long tone42 = ColorHelper.fromInt(1189893975);
    public static final long tone43 = ColorHelper.fromLong(4294967295L);
    public static final long tone44 = ColorHelper.fromLong(4289459448L);
    public static final long tone45 = ColorHelper.fromLong(4285839065L);
    public static final long tone46 = ColorHelper.fromLong(4286695885L);
    public static final long tone47 = ColorHelper.fromLong(4278203960L);

    /**
     * Each getter returns its constant unchanged. The constants are public and final, so callers
     * may read either the field or the getter.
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

    public static final long getTone07() {
        return tone07;
    }
}
