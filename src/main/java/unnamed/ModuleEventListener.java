/*
 * Callback interface: one start notice, then events that each pair an int with an ASM Label.
 */
package unnamed;

import org.objectweb.asm.Label;

public abstract interface ModuleEventListener
{
  public abstract void onStart();
  
  public abstract void onEvent(int value, Label label);
}
