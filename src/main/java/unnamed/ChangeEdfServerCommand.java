/*
 * A command named change_edf_server_to whose execute returns a Completable; only on subscription
 * does it save the argument string in Settings2 under EDF_SERVER_ARGUMENTS.
 */
package unnamed;

import io.reactivex.rxjava3.core.Completable;

import kotlin.jvm.internal.Intrinsics;

public final class ChangeEdfServerCommand implements Command {
    public final Settings2 settings;

    /**
     * Static helper called by the lambda, taking the command as an explicit first argument.
     */
    public static final void changeServer(ChangeEdfServerCommand command, String arguments) {
        Intrinsics.checkNotNullParameter(command, "this$0");
        Intrinsics.checkNotNullParameter(arguments, "$arguments");
        command.settings.set(PreferenceKeys.EDF_SERVER_ARGUMENTS, arguments);
    }

    public ChangeEdfServerCommand(Settings2 settings2) {
        Intrinsics.checkNotNullParameter(settings2, "settings");
        this.settings = settings2;
    }

    @Override
    public Completable execute(String arguments) {
        Intrinsics.checkNotNullParameter(arguments, "arguments");
        // Each subscription repeats the write; creating the Completable alone writes nothing.
        Completable fromAction = Completable.fromAction(() -> {
            changeServer(ChangeEdfServerCommand.this, arguments);
        });
        Intrinsics.checkNotNullExpressionValue(fromAction, "fromAction(...)");
        return fromAction;
    }

    @Override
    public String name() {
        return "change_edf_server_to";
    }
}
