/*
 * Message built with code 8 passed to BaseMessage, carrying a list of tag strings that is saved to
 * and restored from a Bundle2 under the key tags_list after the superclass fields.
 */
package unnamed;

import java.util.ArrayList;

public final class TagsCommand
  extends BaseMessage
{
  private ArrayList<String> tags;
  
  public TagsCommand()
  {
    super(8);
  }
  
  public final ArrayList<String> getTags()
  {
    return tags;
  }
  
  @Override
  public final void onRestore(Bundle2 paramBundle2)
  {
    // Superclass state is read first, in the same order onSave writes it.
    super.onRestore(paramBundle2);
    tags = paramBundle2.getStringArrayList("tags_list");
  }
  
  @Override
  public final void onSave(Bundle2 paramBundle2)
  {
    super.onSave(paramBundle2);
    paramBundle2.putStringArrayList("tags_list", tags);
  }
  
  @Override
  public final String toString()
  {
    return "OnListTagCommand";
  }
}
