/*
 * Lets one Runnable class serve two delayed callbacks of the plugin: run picks a static hook of
 * the plugin by kind.
 */
package callbacks;

import com.velrinex.switchtale.saga.AudioRoutePlugin;

// A delayed task of the plugin: kind 1 is begin's, kind 0 is refresh's.
public class PluginTask implements Runnable {
    private final AudioRoutePlugin plugin;
    private final int kind;

    public PluginTask(AudioRoutePlugin plugin, int kind) {
        this.plugin = plugin;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Any kind other than 1 takes the refresh path, not only 0.
        if (kind == 1) {
            AudioRoutePlugin.onBeginDelay(plugin);
        } else {
            AudioRoutePlugin.onRefreshDelay(plugin);
        }
    }
}
