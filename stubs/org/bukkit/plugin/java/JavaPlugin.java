// Bukkit API stand-in.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;
import org.bukkit.Server;
import org.bukkit.command.Command;

public abstract class JavaPlugin {
    public File dataFolder;
    private YamlConfiguration config;
    private final Command command = new Command();
    private final Server server = new Server();

    public abstract void onEnable();

    public void saveDefaultConfig() {
        File file = new File(dataFolder, "config.yml");
        if (file.exists())
            return;
        dataFolder.mkdirs();
        try (InputStream in = getClass().getResourceAsStream("/config.yml")) {
            Files.copy(in, file.toPath());
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public YamlConfiguration getConfig() {
        if (config == null)
            reloadConfig();
        return config;
    }

    /**
     * Reads only the file on disk, unlike Bukkit, which also sets the jar's config.yml as
     * defaults.
     */
    public void reloadConfig() {
        config = YamlConfiguration.loadConfiguration(new File(dataFolder, "config.yml"));
    }

    /**
     * Ignores the name and returns one shared Command; Bukkit returns null for commands the plugin
     * does not declare.
     */
    public Command getCommand(String name) {
        return command;
    }

    public Server getServer() {
        return server;
    }
}
