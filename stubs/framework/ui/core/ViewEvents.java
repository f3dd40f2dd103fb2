package framework.ui.core;

/**
 * Part of the UI framework stand-in: the event callbacks that components take.
 */
public class ViewEvents {

    public interface ClickCallback {
        void dispatch();
    }
}
