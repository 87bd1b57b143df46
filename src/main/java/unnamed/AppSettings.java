/*
 * Four public string settings; getInstance fetches one through ManagerRegistry by class.
 */
package unnamed;

public class AppSettings extends BaseConfig {
	public String primary,
		secondary,
		tertiary,
		quaternary;
	public static AppSettings getInstance() { return ManagerRegistry.get(AppSettings.class); }
}
