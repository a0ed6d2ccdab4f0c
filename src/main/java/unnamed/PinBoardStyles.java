package unnamed;

import com.quanorix.etvs.gp.R;

/**
 * Attributes of the app-lock boards (PinBoardView, SimplePinBoardView, PatternBoardView).
 */
public final class PinBoardStyles {
    public static final int[] PinBoardView = R.styleable.PinBoardView;
    public static final int PinBoardView_color = R.styleable.PinBoardView_color;
    public static final int[] SimplePinBoardView = R.styleable.SimplePinBoardView;
    public static final int SimplePinBoardView_color = R.styleable.SimplePinBoardView_color;
    public static final int[] PatternBoardView = R.styleable.PatternBoardView;
    public static final int PatternBoardView_size = R.styleable.PatternBoardView_size;
    public static final int PatternBoardView_dotSizeDefault = R.styleable.PatternBoardView_dotSizeDefault;
    public static final int PatternBoardView_dotSizeActivated = R.styleable.PatternBoardView_dotSizeActivated;
    public static final int PatternBoardView_pathStrokeWidth = R.styleable.PatternBoardView_pathStrokeWidth;
    public static final int PatternBoardView_color = R.styleable.PatternBoardView_color;
    public static final int PatternBoardView_patternColor = R.styleable.PatternBoardView_patternColor;

    private PinBoardStyles() {
    }
}
