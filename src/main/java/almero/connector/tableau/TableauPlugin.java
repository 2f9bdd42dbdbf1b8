/*
 * Plugin entry point: passes its wrapper to the base class and logs a debug line.
 */
package almero.connector.tableau;

import org.pf4j.Plugin;
import org.pf4j.PluginWrapper;

public class TableauPlugin extends Plugin {

	public TableauPlugin (PluginWrapper wrapper) {
		super (wrapper);

		log.debug ("Tableau plugin created");
	}
}
