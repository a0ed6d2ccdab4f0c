package unnamed

class StartupStepsFactory {
    /**
     * Always returns a set with a single step that leads to the setup destination.
     */
    fun createStartupSteps(
        isNotActivated: ActivationCheck,
        isAppSetUp: AppSetUpCheck,
    ): Set<StartupStep> {
        return buildList {
            add(
                startupStep(
                    SetupDestination::class,
                    SetupOrActivationCheck(
                        isAppSetUp,
                        isNotActivated,
                    ),
                    StartupPolicy.Mode.DEFAULT,
                ),
            )
        }.toSet()
    }

    private class SetupOrActivationCheck(
        private val isAppSetUp: AppSetUpCheck,
        private val isNotActivated: ActivationCheck,
    ) : StartupCondition {
        /**
         * Met while the app is not set up, or set up but not activated. Short-circuit: the
         * activation check runs only when the app is set up.
         */
        override suspend fun execute(): Any? = !isAppSetUp.check() || isNotActivated.check()
    }
}
