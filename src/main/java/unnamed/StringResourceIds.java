/*
 * Nineteen string resource ids held as public static ints that are not final. Any code can
 * reassign them, and readers see whatever value was stored last.
 */
package unnamed;

public abstract class StringResourceIds {
    public static int stringIdA = 2132083454;
    public static int stringIdB = 2132083467;
    public static int stringIdC = 2132083468;
    public static int stringIdD = 2132083469;
    public static int stringIdE = 2132083471;
    public static int stringIdF = 2132084265;
    public static int stringIdG = 2132084303;
    public static int stringIdH = 2132084569;
    public static int stringIdI = 2132084570;
    public static int stringIdJ = 2132084571;
    public static int stringIdK = 2132084572;
    public static int stringIdL = 2132084577;
    public static int stringIdM = 2132084583;
    public static int stringIdN = 2132084588;
    public static int stringIdO = 2132084602;
    public static int stringIdP = 2132084603;
    public static int stringIdQ = 2132084604;
    public static int stringIdR = 2132084605;
    public static int stringIdS = 2132084672;
}
