/*
 * Bukkit plugin that teleports players to one spawn point stored in the plugin config and lets
 * permitted players set that point. onEnable writes the config defaults to disk. onCommand rereads
 * world, coordinates and delay from the config on every call, so a location saved by setspawn is
 * used by the next spawn.
 */
package com.tallario.minecraft.easyspawn;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin  {
	@Override
	public void onEnable() {
		// Merges defaults from the bundled config into the loaded config, so keys missing from the
		// file are filled before saving.
		getConfig().options().copyDefaults(true);
		saveConfig();
        getLogger().info("EasySpawn by ExampleDev enabled");
    }

    @Override
    public void onDisable() {
    	
        getLogger().info("EasySpawn by ExampleDev disabled");
    }
    
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
    	
    	String world = getConfig().getString("world");
    	Double posx = getConfig().getDouble("posX");
    	Double posy = getConfig().getDouble("posY");
    	Double posz = getConfig().getDouble("posZ");
    	int delay = getConfig().getInt("delay");
    	// configured in seconds, scheduler expects ticks (20 per second)
    	delay = delay * 20;
    	// Converts ticks back to whole seconds for the chat message, e.g. a configured 5 becomes
    	// 100 ticks and shows 5.
    	int delaySec = delay / 20;
    	
        if (cmd.getName().equalsIgnoreCase("spawn")){
        	if(sender instanceof Player){
        				
        		// Declared final because the delayed Runnable below captures it.
        		final Player p = (Player) sender;
            	final Location lc = new Location(Bukkit.getServer().getWorld(world),posx,posy,posz);
            	
            	// Holders of this permission are teleported at once and skip the delay.
            	if(p.hasPermission("zeasyspawn.set")) {
            		p.teleport(lc);
            		return true;
            	}
            	
            	p.sendMessage(ChatColor.AQUA + "You will be teleported in " + ChatColor.GREEN + delaySec + ChatColor.AQUA + " seconds");
            	
            	// Runs on the main server thread after the delay in ticks, using the location
            	// built at command time.
            	Bukkit.getServer().getScheduler().scheduleSyncDelayedTask(this, new Runnable(){
            		public void run(){
            			p.teleport(lc);
            		}

            	}, delay);
        	}
        	return true;
        }
        else if (cmd.getName().equalsIgnoreCase("setspawn")){
        	if(sender instanceof Player){
        		Player p = (Player) sender;
        		if(!p.hasPermission("zeasyspawn.set")) return true;
        		
        		String pworld = p.getWorld().getName();
        		Double pX = p.getLocation().getX();
            	Double pY = p.getLocation().getY();
            	Double pZ = p.getLocation().getZ();

        		getConfig().set("world", pworld);
        		getConfig().set("posX", pX);
        		getConfig().set("posY", pY);
        		getConfig().set("posZ", pZ);
        		// Persists to disk immediately, so the new spawn survives a restart.
        		saveConfig();
        		p.sendMessage(ChatColor.AQUA + "Spawn set to " + ChatColor.GREEN + pworld + " " + pX + " " + pY + " " + pZ);
        		}
        }
        // Returning true stops Bukkit from printing the command's usage text, even when a
        // non-player or unpermitted sender gets no reply.
        return true;
    }
}
