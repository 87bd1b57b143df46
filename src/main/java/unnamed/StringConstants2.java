/*
 * Declares fifteen string constants, each set from a call to StringCipher.encrypt rather than a
 * literal. Because the initializers are method calls, the fields are not compile-time constants:
 * they are computed when the interface is first initialized and are read at runtime instead of
 * being inlined into other classes.
 */
package unnamed;

public interface StringConstants2
{
	/**
	 * If encrypt throws during initialization, the failure surfaces as an
	 * ExceptionInInitializerError on first use of the interface.
	 */
	public final static String constant1 = StringCipher.encrypt( "" );

	public final static String constant2 = StringCipher.encrypt( "" );

	public final static String constant3 = StringCipher.encrypt( "" );

	public final static String constant4 = StringCipher.encrypt( "" );

	public final static String constant5 = StringCipher.encrypt( "" );

	public final static String constant6 = StringCipher.encrypt( "" );

	public final static String constant7 = StringCipher.encrypt( "" );

	public final static String constant8 = StringCipher.encrypt( "" );

	public final static String constant9 = StringCipher.encrypt( "" );

	public final static String constant10 = StringCipher.encrypt( "" );

	public final static String constant11 = StringCipher.encrypt( "" );

	public final static String constant12 = StringCipher.encrypt( "" );

	public final static String constant13 = StringCipher.encrypt( "" );

	public final static String constant14 = StringCipher.encrypt( "" );

	public final static String constant15 = StringCipher.encrypt( "" );

}
