/*
 * Bukkit plugin entry point: on enable it logs its version, creates the block, player and entity
 * listeners, then fills in experience defaults and writes config.yml. On disable it logs again and
 * saves the configuration. The config paths set here are the same strings PbMineExpBlockListener
 * reads with getInt, so renaming one side alone leaves that lookup with no value and it reads 0.
 */
package me.solrodex.pbmineexp;

import java.util.logging.Logger;

import org.bukkit.plugin.java.JavaPlugin;

public class PbMineExp extends JavaPlugin {
    
	public static final Logger log = Logger.getLogger("Minecraft");
    public void onEnable() {
    	
        log.info("PbMineExp " + this.getDescription().getVersion() + " is enabled.");
        
        // Each listener is built only for its side effect: its constructor registers it with the
        // plugin manager and stores this instance in a static field, so no reference is kept here.
        new PbMineExpBlockListener(this);
        new PbMineExpPlayerListener(this);
        new PbMineExpEntityListener(this);
        
        this.loadConfiguration();
        
    }

    public void onDisable() {
      
        log.info("Thanks for using PbMineExp " + this.getDescription().getVersion() + ".");
        // Writes the in-memory configuration, including defaults copied in at load, back to
        // config.yml.
        this.saveConfig();
    }
    
    
    //Loading in configuration file, default values if no config exists.
    public void loadConfiguration() {
        //Digging
    	String grass = "Digging.Exp.Grass";
        // addDefault only registers a fallback; a value already present in config.yml takes
        // priority over it.
        this.getConfig().addDefault(grass, 3);
     
        String dirt = "Digging.Exp.Dirt";
        this.getConfig().addDefault(dirt, 3);
        
        String gravel = "Digging.Exp.Gravel";
        this.getConfig().addDefault(gravel, 3);
        
        String sand = "Digging.Exp.Sand";
        this.getConfig().addDefault(sand, 3);
        
        String soul_Sand = "Digging.Exp.Soul Sand";
        this.getConfig().addDefault(soul_Sand, 3);
        
        //Woodcutting
        String wood = "Woodcutting.Exp.Wood";
        this.getConfig().addDefault(wood, 6);
        
        //Mining
        String stone = "Mining.Exp.Stone";
        this.getConfig().addDefault(stone, 5);
        
        String coal = "Mining.Exp.Coal ore";
        this.getConfig().addDefault(coal, 8);
        
        String iron = "Mining.Exp.Iron ore";
        this.getConfig().addDefault(iron, 10);
        
        String gold = "Mining.Exp.Gold ore";
        this.getConfig().addDefault(gold, 25);
                
        String diamond = "Mining.Exp.Diamond ore";
        this.getConfig().addDefault(diamond, 40);
        
        String obsidian = "Mining.Exp.Obsidian";
        this.getConfig().addDefault(obsidian, 30);
        
        String redstone = "Mining.Exp.Redstone ore";
        this.getConfig().addDefault(redstone, 20);
        
        String lapis = "Mining.Exp.Lapis ore";
        this.getConfig().addDefault(lapis, 20);
        
        String netherrack = "Mining.Exp.Netherrack";
        this.getConfig().addDefault(netherrack, 4);
        
        String sandstone = "Mining.Exp.Sandstone";
        this.getConfig().addDefault(sandstone, 7);
        
        String glowstone = "Mining.Exp.Glowstone";
        this.getConfig().addDefault(glowstone, 12);
       
                
    	// copyDefaults(true) merges every default missing from the loaded file into the config, so
    	// the save writes a complete file; for example a file holding only Mining.Exp.Stone: 9
    	// keeps 9 and gains the other sixteen keys at their defaults.
    	this.getConfig().options().copyDefaults(true);
    	this.saveConfig();
    	
    }

}
