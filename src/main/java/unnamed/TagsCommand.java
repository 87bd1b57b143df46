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
  public final void restoreState(Bundle2 paramBundle2)
  {
    super.restoreState(paramBundle2);
    tags = paramBundle2.getStringArrayList("tags_list");
  }
  
  @Override
  public final void saveState(Bundle2 paramBundle2)
  {
    super.saveState(paramBundle2);
    paramBundle2.saveState("tags_list", tags);
  }
  
  @Override
  public final String toString()
  {
    return "OnListTagCommand";
  }
}
