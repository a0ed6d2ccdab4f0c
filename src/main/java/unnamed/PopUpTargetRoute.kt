package unnamed

import kotlinx.serialization.Serializable

/** The route that the pop-up lambdas ([PopUpLambdaFirst]) pop the back stack to. */
@Serializable
data object PopUpTargetRoute
