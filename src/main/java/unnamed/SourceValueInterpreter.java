/*
 * Tracks, for each value in a bytecode frame analysis, how many slots it occupies and which
 * instructions can have produced it. Each operation method returns a new SizedSet whose only
 * source is the current instruction, with size 2 for long and double results and 1 otherwise.
 * mergeValues joins the source sets where control-flow paths meet, and no method keeps state
 * between calls.
 */
package unnamed;

import org.objectweb.asm.Opcodes;

import org.objectweb.asm.tree.AbstractInsnNode;
import org.objectweb.asm.Type;

import org.objectweb.asm.tree.FieldInsnNode;
import org.objectweb.asm.tree.InvokeDynamicInsnNode;
import org.objectweb.asm.tree.MethodInsnNode;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SourceValueInterpreter extends AbstractValueInterpreter<SizedSet> implements Opcodes {
   public SourceValueInterpreter() {
      super(0x70000);
      // Subclasses must use the int constructor; the no-argument form rejects them, so only this
      // exact class runs with the fixed API value.
      if (this.getClass() != SourceValueInterpreter.class) {
         throw new IllegalStateException();
      }
   }

   private static <E> boolean isSubset(Set<E> set, Set<E> subset) {
      // Rejects a larger subset before the full containsAll scan.
      if (set.size() < subset.size()) {
         return false;
      }
      return set.containsAll(subset);
   }

   @Override
   public SizedSet unaryOperation(AbstractInsnNode insn, SizedSet value) {
      int size;
      switch (insn.getOpcode()) {
         // LNEG, DNEG and the conversions yielding a long or double
         case LNEG:
         case DNEG:
         case I2L:
         case I2D:
         case L2D:
         case D2L:
         case F2L:
         case F2D:
            size = 2;
            break;
         // GETFIELD: size of the field type
         case GETFIELD:
            size = Type.getType(((FieldInsnNode)insn).desc).getSize();
            break;
         default:
            size = 1;
            break;
      }

      // The operand's sources are dropped and only insn is recorded, so I2L, for example, yields
      // size 2 with I2L as its single source.
      return new SizedSet(size, insn);
   }

   @Override
   public SizedSet binaryOperation(AbstractInsnNode insn, SizedSet value1, SizedSet value2) {
      int size;
      switch (insn.getOpcode()) {
         // LALOAD, DALOAD and the long/double arithmetic, shift and bitwise operations
         case LALOAD:
         case DALOAD:
         case LADD:
         case DADD:
         case LSUB:
         case DSUB:
         case LMUL:
         case DMUL:
         case LDIV:
         case DDIV:
         case LREM:
         case DREM:
         case LSHL:
         case LSHR:
         case LUSHR:
         case LAND:
         case LOR:
         case LXOR:
            size = 2;
            break;
         default:
            size = 1;
            break;
      }

      return new SizedSet(size, insn);
   }

   @Override
   public SizedSet copyOperation(AbstractInsnNode insn, SizedSet value) {
      // Keeps the copied value's size but makes insn the source, so a load or DUP becomes the
      // value's origin.
      return new SizedSet(value.getSize(), insn);
   }

   @Override
   public void returnOperation(AbstractInsnNode insn, SizedSet value, SizedSet expected) {
   }

   @Override
   public SizedSet mergeValues(SizedSet v, SizedSet w) {
      Set<AbstractInsnNode> items = v.items;
      if (items instanceof SmallImmutableSet && w.items instanceof SmallImmutableSet) {
         Set<AbstractInsnNode> mu = ((SmallImmutableSet<AbstractInsnNode>)items).union((SmallImmutableSet<AbstractInsnNode>)w.items);
         // The union can come back as v.items itself, and this identity test reads that as no
         // growth.
         if (mu == v.items && v.size == w.size) {
            return v;
         }

         return new SizedSet(Math.min(v.size, w.size), mu);
      }

      // Handles mixed set types: w adds nothing when its items already lie inside v's items and
      // the sizes match.
      if (v.size == w.size && isSubset(items, w.items)) {
         return v;
      }

      Set<AbstractInsnNode> hs = new HashSet<>();
      hs.addAll(v.items);
      hs.addAll(w.items);
      return new SizedSet(Math.min(v.size, w.size), hs);
   }

   @Override
   public SizedSet ternaryOperation(AbstractInsnNode insn, SizedSet value1, SizedSet value2, SizedSet value3) {
      // Every three-operand instruction gets size 1, whatever its operands.
      return new SizedSet(1, insn);
   }

   @Override
   public SizedSet naryOperation(AbstractInsnNode insn, List<? extends SizedSet> values) {
      int size;
      int opcode = insn.getOpcode();
      // MULTIANEWARRAY yields a single reference
      if (opcode == MULTIANEWARRAY) {
         size = 1;
      } else {
         // INVOKEDYNAMIC or a method invocation: size of the return type
         String desc = opcode == INVOKEDYNAMIC
            ? ((InvokeDynamicInsnNode)insn).desc
            : ((MethodInsnNode)insn).desc;
         // A void return gives size 0, and a descriptor such as (I)J gives size 2.
         size = Type.getReturnType(desc).getSize();
      }

      return new SizedSet(size, insn);
   }

   @Override
   public SizedSet newOperation(AbstractInsnNode insn) {
      int size;
      switch (insn.getOpcode()) {
         // LCONST_0, LCONST_1, DCONST_0, DCONST_1
         case 9:
         case 10:
         case 14:
         case 15:
            size = 2;
            break;
         // LDC
         case 18:
            Object cst = ((LdcValueNode)insn).value;
            size = cst instanceof Long || cst instanceof Double ? 2 : 1;
            break;
         // GETSTATIC
         case 178:
            size = Type.getType(((FieldInsnNode)insn).desc).getSize();
            break;
         default:
            size = 1;
      }

      return new SizedSet(size, insn);
   }

   @Override
   public SizedSet newValue(Type type) {
      if (type == Type.VOID_TYPE) {
         return null;
      } else {
         // A null type counts as one slot, and values made here have no source instructions.
         return new SizedSet(type == null ? 1 : type.getSize());
      }
   }

   public SourceValueInterpreter(int api) {
      super(api);
   }
}
