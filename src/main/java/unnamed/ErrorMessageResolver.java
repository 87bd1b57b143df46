/*
 * Resolves the message resource id for a throwable from an ExceptionMessageMapper filled through
 * addMapping. The lookup goes through the mapper's findMessageIdInCauses, and when nothing is
 * found the resolver logs it and returns the default id. It also holds settings for callers: an
 * EventBus that falls back to the default bus, an enabled flag, a message id, a tag and an
 * exception class.
 */
package unnamed;

import android.content.res.Resources;
import android.util.Log;

import org.greenrobot.eventbus.EventBus;

/**
 * Maps exceptions to message resource ids, falling back to a default id.
 */
public class ErrorMessageResolver
{
    public final Resources resources;
    public final int resourceId;
    public final ExceptionMessageMapper mapping;
    public final int defaultMessageId;
    public Class<?> exceptionClass;
    public EventBus handler;
    public boolean enabled = true;
    public int messageId;
    public String tag;

    public ErrorMessageResolver( Resources resources, int resourceId, int defaultMessageId )
    {
        this.resources = resources;
        this.resourceId = resourceId;
        this.defaultMessageId = defaultMessageId;
        this.mapping = new ExceptionMessageMapper();
    }


    public ErrorMessageResolver addMapping( Class<? extends Throwable> exceptionClass, int messageId )
    {
        this.mapping.register( exceptionClass, messageId );
        // Returns this so that mappings can be chained, as in new ErrorMessageResolver(res, id,
        // def).addMapping(A.class, m1).addMapping(B.class, m2).
        return this;
    }


    public void setExceptionClass( Class<?> exceptionClass )
    {
        this.exceptionClass = exceptionClass;
    }


    public EventBus getHandler()
    {
        EventBus ty = this.handler;
        // The field is read once into a local, so a concurrent setHandler(null) cannot make this
        // return null. Without a handler set, the default bus is used.
        return (ty == null ? EventBus.getDefault() : ty);
    }


    public void setHandler( EventBus handler )
    {
        this.handler = handler;
    }


    public void disable()
    {
        this.enabled = false;
    }


    /**
     * @param exception The exception to look up.
     * @return The message id mapped for the exception, or the default message id.
     */
    public int getMessageId( Throwable exception )
    {
        Integer mappedMessageId;

        mappedMessageId = this.mapping.findMessageIdInCauses( exception );
        // A mapped id always takes precedence; the default is used only when the lookup yields
        // null.
        if( mappedMessageId != null )
            return mappedMessageId.intValue();

        Log.d(
            EventBus.TAG,
            "No specific message ressource ID found for " + exception
        );

        // Any unmapped throwable, including one with no mapped cause, gets the id passed to the
        // constructor.
        return this.defaultMessageId;
    }


    public void setMessageId( int ID )
    {
        this.messageId = ID;
    }

    public void setTag( String tag )
    {
        this.tag = tag;
    }
}
