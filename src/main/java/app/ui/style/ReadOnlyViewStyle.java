/*
 * Wraps a set of nullable view-style values in an object that exposes them only through getters.
 * Callers fill the public fields of the nested Settings2 and can attach a SettingsBuilder of
 * layout values. They then call build, which normalizes the values in place and hands that same
 * Settings2 instance to a new ReadOnlyViewStyle. Every instance getter forwards to a static
 * accessor on Settings2, so reads always reflect the current contents of that shared instance.
 * SettingsBuilder keeps a changed flag showing whether any of its setters has run, and normalize
 * uses it to drop an untouched builder.
 */
package app.ui.style;

public class ReadOnlyViewStyle {
    /**
     * The reference is stored as is, not copied, so later writes to the Settings2 fields show
     * through these getters. A null argument makes every getter throw NullPointerException,
     * because the static accessors dereference it.
     */
    public ReadOnlyViewStyle(Settings2 builder) {
        this.settings = builder;
    }

    public Settings2 settings;

    public Float getStrokeWidth() {
        return Settings2.getStrokeWidth(settings);
    }

    public Boolean getSelected() {
        return Settings2.getSelected(settings);
    }

    public Boolean getClickable() {
        return Settings2.getClickable(settings);
    }

    public Float getAlpha() {
        return Settings2.getAlpha(settings);
    }

    public Boolean getUnderline() {
        return Settings2.getUnderline(settings);
    }

    /**
     * Reads the rotationDegrees field; after build, any zero or negative rotation has already been
     * cleared to null.
     */
    public Float getRotation() {
        return Settings2.getRotation(settings);
    }

    public Integer getGravity() {
        return Settings2.getGravity(settings);
    }

    public String getIconName() {
        return Settings2.getIconName(settings);
    }

    public Float getSpacing() {
        return Settings2.getSpacing(settings);
    }

    public String getDescription() {
        return Settings2.getDescription(settings);
    }

    public Float getElevation() {
        return Settings2.getElevation(settings);
    }

    public Float getScale() {
        return Settings2.getScale(settings);
    }

    public Float getMinWidth() {
        return Settings2.getMinWidth(settings);
    }

    public String getTag() {
        return Settings2.getTag(settings);
    }

    public Boolean getItalic() {
        return Settings2.getItalic(settings);
    }

    public Float getLineHeight() {
        return Settings2.getLineHeight(settings);
    }

    public String getHint() {
        return Settings2.getHint(settings);
    }

    public String getFontFamily() {
        return Settings2.getFontFamily(settings);
    }

    public Boolean getEnabled() {
        return Settings2.getEnabled(settings);
    }

    public Boolean getFocusable() {
        return Settings2.getFocusable(settings);
    }

    public String getBackgroundColor() {
        return Settings2.getBackgroundColor(settings);
    }

    public Boolean getBold() {
        return Settings2.getBold(settings);
    }

    public Integer getMaxLines() {
        return Settings2.getMaxLines(settings);
    }

    /**
     * Returns the attached SettingsBuilder, which is null if none was set or if normalize dropped
     * it because none of its setters had been called.
     */
    public SettingsBuilder getBuilder() {
        return Settings2.getBuilder(settings);
    }

    /**
     * Never null: the underlying field is a primitive boolean that defaults to false and is boxed
     * here.
     */
    public Boolean getVisible() {
        return Settings2.getVisible(settings);
    }

    public Float getCornerRadius() {
        return Settings2.getCornerRadius(settings);
    }

    public Float getPaddingTop() {
        return Settings2.getPaddingTop(settings);
    }

    public Float getMaxWidth() {
        return Settings2.getMaxWidth(settings);
    }

    public Float getTextSize() {
        return Settings2.getTextSize(settings);
    }

    public Integer getOrientation() {
        return Settings2.getOrientation(settings);
    }

    /**
     * Mutable holder of style values; null in a wrapper-typed field means the value is unset.
     */
    public static class Settings2 {
        public String description;
        public String fontFamily;
        public String hint;
        public String tag;
        public String iconName;
        public String backgroundColor;
        public Float alpha;
        public Float cornerRadius;
        public Float spacing;
        public Float maxWidth;
        public Float scale;
        public Float elevation;
        public Float rotationDegrees;
        public Float strokeWidth;
        public Float paddingTop;
        public Float lineHeight;
        public Float minWidth;
        public Float textSize;
        public Boolean italic;
        public Boolean bold;
        public Boolean underline;
        public Boolean enabled;
        /**
         * Exposed through getFocusable.
         */
        public Boolean focusable2;
        public Boolean clickable;
        /**
         * Exposed through getSelected.
         */
        public Boolean selectedFlag;
        /**
         * Unlike the other flags this is primitive, so it cannot be unset and starts as false.
         */
        public boolean visible;
        public Integer gravity;
        public Integer maxLines;
        public Integer orientation;

        public SettingsBuilder builder;

        // getters
        public static String getFontFamily(Settings2 builder) { return builder.fontFamily; }
        public static Float getLineHeight(Settings2 builder) { return builder.lineHeight; }
        public static Boolean getItalic(Settings2 builder) { return builder.italic; }
        public static Boolean getBold(Settings2 builder) { return builder.bold; }
        public static Boolean getClickable(Settings2 builder) { return builder.clickable; }
        public static Boolean getUnderline(Settings2 builder) { return builder.underline; }
        public static SettingsBuilder getBuilder(Settings2 builder) { return builder.builder; }
        public static String getTag(Settings2 builder) { return builder.tag; }
        public static Float getCornerRadius(Settings2 builder) { return builder.cornerRadius; }
        public static Float getAlpha(Settings2 builder) { return builder.alpha; }
        public static Float getPaddingTop(Settings2 builder) { return builder.paddingTop; }
        public static Integer getOrientation(Settings2 builder) { return builder.orientation; }
        public static String getBackgroundColor(Settings2 builder) { return builder.backgroundColor; }
        public static Float getStrokeWidth(Settings2 builder) { return builder.strokeWidth; }
        public static Float getRotation(Settings2 builder) { return builder.rotationDegrees; }
        public static String getIconName(Settings2 builder) { return builder.iconName; }
        public static Float getMinWidth(Settings2 builder) { return builder.minWidth; }
        public static Float getTextSize(Settings2 builder) { return builder.textSize; }
        public static String getDescription(Settings2 builder) { return builder.description; }
        public static Float getSpacing(Settings2 builder) { return builder.spacing; }
        public static boolean getVisible(Settings2 builder) { return builder.visible; }
        public static Float getMaxWidth(Settings2 builder) { return builder.maxWidth; }
        public static String getHint(Settings2 builder) { return builder.hint; }
        public static Float getScale(Settings2 builder) { return builder.scale; }
        public static Float getElevation(Settings2 builder) { return builder.elevation; }
        public static Boolean getFocusable(Settings2 builder) { return builder.focusable2; }
        public static Boolean getEnabled(Settings2 builder) { return builder.enabled; }
        public static Integer getMaxLines(Settings2 builder) { return builder.maxLines; }
        public static Boolean getSelected(Settings2 builder) { return builder.selectedFlag; }
        public static Integer getGravity(Settings2 builder) { return builder.gravity; }

        /**
         * Returns this so the call can be chained before build.
         */
        public Settings2 setBuilder(SettingsBuilder builder) {
            this.builder = builder;
            return this;
        }

        // Clears values that are unset, non-positive or out of range before building.
        public final void normalize() {
            // The comparison unboxes only after the null check. A scale of 0 or -1.5 becomes null
            // while 1.5 is kept, and NaN is kept because NaN <= 0 is false.
            if (scale != null && scale <= 0) scale = null;
            // Any rotation of zero or below is dropped, so -90 becomes null while 90 stays.
            if (rotationDegrees != null && rotationDegrees <= 0) rotationDegrees = null;
            // This check must come before the clearing below, because those setters set changed to
            // true and would make an untouched builder look changed and keep it.
            if (builder != null && !SettingsBuilder.isChanged(builder)) builder = null;

            if (builder != null) {
                // A null autoWidth counts as false, so columns and width survive only when
                // autoWidth is Boolean.TRUE.
                if (builder.getAutoWidth() == null || !builder.getAutoWidth()) {
                    builder.setColumns(null); builder.setWidth(null);
                }
                // The same rule applies to height: unless autoHeight is TRUE, maxHeight and both
                // vertical margins are cleared, while height and rowCount are never touched by
                // normalize.
                if (builder.getAutoHeight() == null || !builder.getAutoHeight()) {
                    builder.setMaxHeight(null); builder.setMarginBottom(null); builder.setMarginTop(null);
                }
                // A zero or negative start margin is treated as unset.
                if (builder.getMarginStart() != null && builder.getMarginStart() <= 0) {
                    builder.setMarginStart(null);
                }
            }

            // Only 0, 1 and 2 are kept; for example, 3 or -1 becomes null.
            if (orientation != null && (orientation < 0 || orientation > 2)) {
                orientation = null;
            }
        }

        /**
         * Normalization mutates this instance and the returned view shares it, so calling build
         * twice yields two views over the same object.
         */
        public ReadOnlyViewStyle build() {
            normalize();
            return new ReadOnlyViewStyle(this);
        }
    }

    /**
     * Optional layout values attached to Settings2; its setters return this for chaining and mark
     * the builder as changed.
     */
    public static class SettingsBuilder {
        public Integer columns;
        public Integer rowCount;
        public Float width;
        public Float height;
        public Float marginStart;
        public Float marginTop;
        public Float marginBottom;
        public Boolean autoWidth;
        public Boolean autoHeight;
        public Integer maxHeight;
        /**
         * Set to true by every setter, even one passed null, and never reset in this class.
         */
        public boolean changed = false;

        public SettingsBuilder setColumns(Integer value) {
            columns = value; changed = true; return this;
        }

        public SettingsBuilder setRowCount(Integer value) {
            rowCount = value; changed = true; return this;
        }

        public SettingsBuilder setWidth(Float value) {
            width = value; changed = true; return this;
        }

        public SettingsBuilder setMarginStart(Float value) {
            marginStart = value; changed = true; return this;
        }

        public SettingsBuilder setMarginBottom(Float value) {
            marginBottom = value; changed = true; return this;
        }

        public SettingsBuilder setMarginTop(Float value) {
            marginTop = value; changed = true; return this;
        }

        public SettingsBuilder setMaxHeight(Integer value) {
            maxHeight = value; changed = true; return this;
        }

        public Boolean getAutoWidth() { return autoWidth; }
        public Boolean getAutoHeight() { return autoHeight; }
        public Integer getColumns() { return columns; }
        public Integer getRowCount() { return rowCount; }
        public Float getWidth() { return width; }
        public Float getHeight() { return height; }
        public Float getMarginStart() { return marginStart; }
        public Float getMarginTop() { return marginTop; }
        public Float getMarginBottom() { return marginBottom; }
        public Integer getMaxHeight() { return maxHeight; }

        /**
         * Throws NullPointerException for a null argument; normalize calls it only after its own
         * null check.
         */
        public static boolean isChanged(SettingsBuilder b) { return b.changed; }
    }
}
