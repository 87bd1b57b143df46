package unnamed;

/**
 * It has a single method, so it can be given as a lambda.
 */
public interface NamedLookup
{
	Logger8 findByName(String name);
}
