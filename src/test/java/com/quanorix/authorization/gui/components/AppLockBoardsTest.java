package com.quanorix.authorization.gui.components;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.quanorix.authorization.gui.components.pattern.PatternBoardView;
import com.quanorix.authorization.gui.components.pin.PinBoardView;
import com.quanorix.authorization.gui.components.pin.SimplePinBoardView;
import com.quanorix.etvs.gp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import unnamed.PinCode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The app-lock boards take input as their code says: no screen of the program hosts them.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLockBoardsTest {
    private final Context context = ApplicationProvider.getApplicationContext();

    @Test
    public void aPinOfTheWrongLengthAndARightOneEndAsTheBoardSays() {
        SimplePinBoardView board = new SimplePinBoardView(context);
        board.setMaxPinCodeLength(4);
        List<String> seen = new ArrayList<>();
        board.setPinCodeChangedListener(code -> seen.add(code.getValue() + (code.isConfirmed() ? " confirmed" : "")));

        // Five digits on a board of four: the fifth is dropped, though the listener hears it.
        for (String key : new String[] {"1", "2", "3", "4", "5"}) {
            key(board, key).performClick();
        }
        assertEquals("1234", board.getPinCode().getValue());
        assertEquals(5, seen.size());
        key(board, "Delete").performClick();
        key(board, "9").performClick();
        key(board, "OK").performClick();
        PinCode code = board.getPinCode();
        assertEquals("1239", code.getValue());
        assertTrue(code.isConfirmed());
        assertEquals("1239 confirmed", seen.get(seen.size() - 1));

        // A long press on delete clears the code.
        key(board, "Delete").performLongClick();
        assertEquals(0, board.getPinCode().getLength());
        assertFalse(board.getPinCode().isConfirmed());

        // The grid board takes its keys from its adapter, one child a key: 1, 2, 3 and OK.
        PinBoardView grid = new PinBoardView(context);
        grid.setPinButtonAdapter(new PinBoardView.PinButtonAdapter());
        assertEquals(12, grid.getChildCount());
        for (int index : new int[] {0, 1, 2, 11}) {
            grid.getChildAt(index).performClick();
        }
        assertEquals("123", grid.getPinCode().getValue());
        assertTrue(grid.getPinCode().isConfirmed());
    }

    @Test
    public void deleteBeforeAnyDigitLeavesTheCodeEmptyAndTheBoardTakesDigits() {
        SimplePinBoardView board = new SimplePinBoardView(context);
        board.setMaxPinCodeLength(4);
        List<String> seen = new ArrayList<>();
        board.setPinCodeChangedListener(code -> seen.add(code.getValue() + (code.isConfirmed() ? " confirmed" : "")));

        // Delete on a board that has no digit yet: the code stays empty, the listener hears it.
        key(board, "Delete").performClick();
        assertEquals(0, board.getPinCode().getLength());
        assertEquals(1, seen.size());

        key(board, "4").performClick();
        key(board, "2").performClick();
        key(board, "OK").performClick();
        assertEquals("42", board.getPinCode().getValue());
        assertEquals("42 confirmed", seen.get(seen.size() - 1));
    }

    @Test
    public void aBoardStyledWithLargerActivatedDotsKeepsItsPathStroke() {
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.dotSizeActivated, "40px").build();
        PatternBoardView board = new PatternBoardView(context, attrs);
        assertEquals(40, board.dotSizeActivated);
        assertEquals(new PatternBoardView(context).pathStrokeWidth, board.pathStrokeWidth);

        attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.pathStrokeWidth, "5px").build();
        assertEquals(5f, new PatternBoardView(context, attrs).pathPaint.getStrokeWidth(), 0f);
    }

    @Test
    public void aPatternIsTracedThroughTheDots() {
        PatternBoardView board = new PatternBoardView(context);
        List<String> completed = new ArrayList<>();
        board.setPatternChangedListener(new PatternBoardView.PatternListener() {
            @Override
            public void onPatternStarted() {
            }

            @Override
            public void onPatternChanged(List<PatternBoardView.Dot> pattern) {
            }

            @Override
            public void onPatternCompleted(List<PatternBoardView.Dot> pattern) {
                for (PatternBoardView.Dot dot : pattern) {
                    completed.add(dot.getRow() + "," + dot.getColumn());
                }
            }
        });
        board.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        board.layout(0, 0, 300, 300);

        // Down on the top-left dot, along the top row, down to the bottom-right dot, up.
        touch(board, MotionEvent.ACTION_DOWN, 50, 50);
        touch(board, MotionEvent.ACTION_MOVE, 150, 50);
        touch(board, MotionEvent.ACTION_MOVE, 250, 50);
        touch(board, MotionEvent.ACTION_MOVE, 250, 250);
        touch(board, MotionEvent.ACTION_UP, 250, 250);

        assertEquals("0,0 0,1 0,2 1,2 2,2", String.join(" ", completed));
    }

    private static View key(ViewGroup board, String text) {
        for (int row = 0; row < board.getChildCount(); row++) {
            ViewGroup keys = (ViewGroup) board.getChildAt(row);
            for (int i = 0; i < keys.getChildCount(); i++) {
                View key = keys.getChildAt(i);
                if (key instanceof TextView && text.contentEquals(((TextView) key).getText())) {
                    return key;
                }
            }
        }
        throw new AssertionError("no key " + text);
    }

    private static void touch(View board, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        board.dispatchTouchEvent(event);
        event.recycle();
    }
}
