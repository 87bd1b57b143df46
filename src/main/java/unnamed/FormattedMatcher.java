/*
 * Decorates a Hamcrest matcher: matching and mismatch text come from the wrapped matcher, while
 * describeTo renders the template with its indexed arguments.
 */
package unnamed;

import org.hamcrest.BaseMatcher;
import org.hamcrest.Description;
import org.hamcrest.Matcher;

import java.util.regex.Pattern;

import org.hamcrest.Factory;

/**
 * 包装另一个匹配器并使用自定义描述。模板中的占位符格式为“%索引”，其中“索引”指向
 * “arguments”数组中的元素，该元素以值的形式追加到描述中。
 *
 */
public class FormattedMatcher<T> extends BaseMatcher<T>
{
    private static final Pattern PLACEHOLDER_PATTERN = Pattern.compile ("%([0-9]+)");

    private final Matcher<T> delegate;
    private final String template;
    private final Object[] arguments;

    public FormattedMatcher (String template, Matcher<T> delegate, Object[] arguments)
    {
        this.template = template;
        this.delegate = delegate;
        // The array is cloned so later changes to the caller's array do not alter the description.
        this.arguments = arguments.clone ();
    }

    @Factory
    public static <T> Matcher<T> format (String template, Matcher<T> delegate, Object... arguments)
    {
        return new FormattedMatcher<T> (template, delegate, arguments);
    }

    @Override
    public void describeTo (Description description)
    {
        java.util.regex.Matcher m = PLACEHOLDER_PATTERN.matcher (template);
        int offset = 0;
        while (m.find ())
        {
            description.appendText (template.substring (offset, m.start ()));
            // Example: template "expected %0 or %1" with arguments 7 and 9 appends text, value 7,
            // text, value 9; an index past the end of the array throws
            // ArrayIndexOutOfBoundsException.
            description.appendValue (arguments[Integer.parseInt (m.group (1))]);
            offset = m.end ();
        }
        // Appends any text after the last placeholder, or the whole template when it has none.
        if (offset < template.length ())
        {
            description.appendText (template.substring (offset));
        }
    }

    @Override
    public boolean matches (Object item)
    {
        return delegate.matches (item);
    }

    @Override
    public void describeMismatch (Object item, Description mismatchDescription)
    {
        delegate.describeMismatch (item, mismatchDescription);
    }
}
