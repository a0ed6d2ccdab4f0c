package unnamed;

public final class ChangeEdfServerCommand implements Command {
    public final Settings2 settings;

    /**
     * Writes the raw argument string as the EDF server arguments setting.
     */
    public static final void changeServer(ChangeEdfServerCommand command, String arguments) {
        bl4.f(command, "this$0");
        bl4.f(arguments, "$arguments");
        command.settings.setValue(PreferenceKeys.EDF_SERVER_ARGUMENTS, arguments);
    }

    public ChangeEdfServerCommand(Settings2 settings2) {
        bl4.f(settings2, "settings");
        this.settings = settings2;
    }

    /**
     * Nothing changes at call time; the setting is written only when the returned source runs.
     */
    @Override
    public TimerSource execute(String arguments) {
        bl4.f(arguments, "arguments");
        TimerSource fromAction = TimerSource.fromAction(() -> {
            changeServer(ChangeEdfServerCommand.this, arguments);
        });
        bl4.e(fromAction, "fromAction(...)");
        return fromAction;
    }

    @Override
    public String name() {
        // Fixed identifier this command answers to.
        return "change_edf_server_to";
    }
}
