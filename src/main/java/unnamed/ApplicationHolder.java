/*
 * Declares access to an Android Context and Application, with a setter for the Application.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

public abstract interface ApplicationHolder
{
  public abstract Context getContext();
  
  public abstract Application getApplication();
  
  public abstract void setApplication(Application paramApplication);
}
