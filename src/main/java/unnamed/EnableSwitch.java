package unnamed;

/**
 * A feature that is turned on or off (AntiTheftStorage).
 */
public interface EnableSwitch {
    boolean isEnabled();

    void setEnabled(boolean enabled);
}
