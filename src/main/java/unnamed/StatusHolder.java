/*
 * Plain mutable holder on top of ActionInfo whose setters store values unchanged, except that
 * level has no setter and is recomputed from flags inside setFlags.
 */
package unnamed;

public class StatusHolder extends ActionInfo {

    private int width;
    private String label;
    private String title;
    private boolean visible;
    private int priority;
    private int level;
    private int flags;
    private int offset;

    public int getWidth() {
        return width;
    }

    public void setWidth(int value) {
        width = value;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String value) {
        label = value;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean value) {
        visible = value;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String value) {
        title = value;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int value) {
        priority = value;
    }

    public int getFlags() {
        return flags;
    }

    public void setFlags(int value) {
        flags = value;
        // Example: 0x30 gives 0 because bit 0x20 is tested first, 0x10 gives 1, and 0 gives 0;
        // level stays at its default 0 until setFlags is first called.
        level = computeLevel();
    }

    public int getLevel() {
        return level;
    }

    public int getOffset() {
        return offset;
    }

    public void setOffset(int value) {
        offset = value;
    }

    // 0x20 优先，返回 0；否则 0x10 返回 1
    private int computeLevel() {
        if ((flags & 0x20) != 0) {
            return 0;
        }
        if ((flags & 0x10) != 0) {
            return 1;
        }
        return 0;
    }
}
