// Stand-in for zbar's scan configuration and its builder.
package cn.bertsir.zbar;

import java.io.Serializable;

/**
 * Carries scan options from the nested builder to the getters; the builder fills one instance, so
 * create returns that same object each time, and setShowDes drops its argument.
 */
public class QrConfig implements Serializable {
    private boolean show_light, show_title, show_album, play_sound, only_center;
    private int CORNER_COLOR, LINE_COLOR, line_speed, scan_type, scan_view_type, custombarcodeformat;
    private int TITLE_BACKGROUND_COLOR, TITLE_TEXT_COLOR;

    public boolean isShow_light() {
        return show_light;
    }

    public boolean isShow_title() {
        return show_title;
    }

    public boolean isShow_album() {
        return show_album;
    }

    public boolean isPlay_sound() {
        return play_sound;
    }

    public boolean isOnly_center() {
        return only_center;
    }

    public int getCORNER_COLOR() {
        return CORNER_COLOR;
    }

    public int getLINE_COLOR() {
        return LINE_COLOR;
    }

    public int getLine_speed() {
        return line_speed;
    }

    public int getScan_type() {
        return scan_type;
    }

    public int getScan_view_type() {
        return scan_view_type;
    }

    public int getCustombarcodeformat() {
        return custombarcodeformat;
    }

    public int getTITLE_BACKGROUND_COLOR() {
        return TITLE_BACKGROUND_COLOR;
    }

    public int getTITLE_TEXT_COLOR() {
        return TITLE_TEXT_COLOR;
    }

    public static class Builder {
        private final QrConfig c = new QrConfig();

        public Builder setShowDes(boolean v) {
            return this;
        }

        public Builder setShowLight(boolean v) {
            c.show_light = v;
            return this;
        }

        public Builder setShowTitle(boolean v) {
            c.show_title = v;
            return this;
        }

        public Builder setShowAlbum(boolean v) {
            c.show_album = v;
            return this;
        }

        public Builder setPlaySound(boolean v) {
            c.play_sound = v;
            return this;
        }

        public Builder setIsOnlyCenter(boolean v) {
            c.only_center = v;
            return this;
        }

        public Builder setCornerColor(int v) {
            c.CORNER_COLOR = v;
            return this;
        }

        public Builder setLineColor(int v) {
            c.LINE_COLOR = v;
            return this;
        }

        public Builder setLineSpeed(int v) {
            c.line_speed = v;
            return this;
        }

        public Builder setScanType(int v) {
            c.scan_type = v;
            return this;
        }

        public Builder setScanViewType(int v) {
            c.scan_view_type = v;
            return this;
        }

        public Builder setCustombarcodeformat(int v) {
            c.custombarcodeformat = v;
            return this;
        }

        public Builder setTitleBackgroudColor(int v) {
            c.TITLE_BACKGROUND_COLOR = v;
            return this;
        }

        public Builder setTitleTextColor(int v) {
            c.TITLE_TEXT_COLOR = v;
            return this;
        }

        public QrConfig create() {
            return c;
        }
    }
}
