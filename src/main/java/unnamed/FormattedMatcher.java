package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.hamcrest.Factory;

/**
 * 包装另一个匹配器并使用自定义描述。模板中的占位符格式为“%索引”，其中“索引”指向
 * “arguments”数组中的元素，该元素以值的形式追加到描述中。
 *
 */
public class FormattedMatcher<T> extends sz1<T>
{
    private static final Pattern PLACEHOLDER_PATTERN = Pattern.compile ("%([0-9]+)");

    private final ResultListener<T> delegate;
    private final String template;
    private final Object[] arguments;

    public FormattedMatcher (String template, ResultListener<T> delegate, Object[] arguments)
    {
        this.template = template;
        this.delegate = delegate;
        this.arguments = arguments.clone ();
    }

    @Factory
    public static <T> ResultListener<T> format (String template, ResultListener<T> delegate, Object... arguments)
    {
        return new FormattedMatcher<T> (template, delegate, arguments);
    }

    @Override
    public void describeTo (Description2 description)
    {
        Matcher m = PLACEHOLDER_PATTERN.matcher (template);
        int offset = 0;
        while (m.find ())
        {
            description.addText (template.substring (offset, m.start ()));
            description.addValue (arguments[Integer.parseInt (m.group (1))]);
            offset = m.end ();
        }
        if (offset < template.length ())
        {
            description.addText (template.substring (offset));
        }
    }

    @Override
    public boolean matches (Object item)
    {
        return delegate.matches (item);
    }

    @Override
    public void describeMismatch (Object item, Description2 mismatchDescription)
    {
        delegate.describeMismatch (item, mismatchDescription);
    }
}
