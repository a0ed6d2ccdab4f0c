package unnamed

import android.content.Context
import com.quanorix.etvs.gp.R
import java.util.Calendar

/**
 * The about screen's footer: the copyright line of this year.
 */
object AboutFooterText {
    fun build(context: Context): String =
        context.getString(R.string.about_footer, Calendar.getInstance().get(Calendar.YEAR))
}
