/*
 * Creates an OpenHelper from the settings in a DatabaseConfiguration.
 */
package sqlite.framework;

public interface OpenHelperFactory {
    OpenHelper create(DatabaseConfiguration configuration);
}
