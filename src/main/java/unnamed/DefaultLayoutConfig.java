/*
 * Fixed LayoutConfig values with ten columns; row height is 155 for n above 8 (n = 9) and 156
 * otherwise (n = 8).
 */
package unnamed;

public final class DefaultLayoutConfig extends LayoutConfig
{
    public DefaultLayoutConfig() {
        super(false, 1558, 620, 22, 22, 36, -1, 62);
    }
    
    @Override
    public int getColumnCount() {
        return 10;
    }
    
    @Override
    public int getRowHeight(final int n) {
        return (n > 8) ? 155 : 156;
    }
}
