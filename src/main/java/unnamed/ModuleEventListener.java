package unnamed;

public abstract interface ModuleEventListener
{
  public abstract void onStart();
  
  public abstract void onEvent(int value, Label label);
}
