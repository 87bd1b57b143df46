package unnamed;

import java.util.Arrays;
import java.util.List;

public interface Predicate3<T>  {
            boolean test(T t);

            /** Utility methods for defining and composing predicates. */
            class Predicates {
                private Predicates() {}

                /**
                 * Returns a predicate that evaluates to {@code true} if each of its components evaluates to
                 * {@code true}. The components are evaluated in order, and evaluation will be "short-circuited"
                 * as soon as a false predicate is found.
                 */

                public static <T> Predicate3<T> and(Predicate3<? super T> first, Predicate3<? super T> second) {
                    return new Predicate3<T>() {
                        @Override
                        public boolean test(T t) {
                            return first.test(t) && second.test(t);
                        }
                    };
                }

                /**
                 * Returns a predicate that evaluates to {@code true} if any one of its components evaluates to
                 * {@code true}. The components are evaluated in order, and evaluation will be "short-circuited"
                 * as soon as a true predicate is found.
                 */

                public static <T> Predicate3<T> anyOf(
                        Predicate3<? super T> first, Predicate3<? super T> second,Predicate3<? super T> ... others) {
                    Preconditions3.checkNotNull(first);
                    Preconditions3.checkNotNull(second);
                    Preconditions3.checkNotNull(others);
                    List<Predicate3<? super T>> components = Arrays.asList(others);
                    Preconditions3.checkElementsNotNull(components);
                    return new Predicate3<T>() {
                        @Override
                        public boolean test(T t) {
                            boolean result = first.test(t) || second.test(t);
                            if (result) {
                                return true;
                            }
                            Predicate3<? super T>[] rest = others;
                            for (Predicate3<? super T> component : rest) {
                                if (component.test(t)) {
                                    return true;
                                }
                            }

                            return false;
                        }

                    };
                }

                public static <T> Predicate3<T> not(Predicate3<? super T> p) {
                    return new Predicate3<T>() {
                        @Override
                        public boolean test(T t) {
                            return !p.test(t);
                        }

                    };
                }


                public static <T> Predicate3<T> ofThrowing(
                        ThrowingPredicate<? super T, Throwable> predicate) {
                    return ofThrowingWithDefault(predicate, false);
                }

                public static <T> Predicate3<T> ofThrowingWithDefault(
                        ThrowingPredicate<? super T, Throwable> predicate, boolean defaultValue) {
                    return new Predicate3<T>() {
                                public boolean test(T t) {
                                    try {
                                        return predicate.test(t);
                                    } catch (Throwable ex) {
                                        return defaultValue;
                                    }
                                }

                    };
                }



                public static <T> Predicate3<T> allOf(
                        Predicate3<? super T> first, Predicate3<? super T> second,Predicate3<? super T> ... others) {
                    Preconditions3.checkNotNull(first);
                    Preconditions3.checkNotNull(second);
                    Preconditions3.checkNotNull(others);
                    List<Predicate3<? super T>> components = Arrays.asList(others);
                    Preconditions3.checkElementsNotNull(components);
                    return new Predicate3<T>() {
                                public boolean test(T t) {
                                    boolean result = first.test(t) && second.test(t);
                                    if(!result){
                                        return false;
                                    }
                                    Predicate3<? super T>[] rest = others;
                                    for (Predicate3<? super T> component : rest) {
                                        if (!component.test(t)) {
                                            return false;
                                        }
                                    }
                                    return true;
                                }

                    };
                }

                /** @return a predicate that evaluates to {@code true} if {@code object} is not null. */

                public static <T> Predicate3<T> notNull() {
                    return new Predicate3<T>() {

                                public boolean test(T t) {
                                    return t != null;
                                }


                    };
                }

                /**
                 * Returns a predicate that evaluates to {@code true} if any of its components evaluates to
                 * {@code true}. The components are evaluated in order, and evaluation will be "short-circuited"
                 * as soon as a true predicate is found.
                 */

                public static <T> Predicate3<T> or(Predicate3<? super T> first, Predicate3<? super T> second) {
                    return new Predicate3<T>() {
                        @Override
                        public boolean test(T t) {
                            return first.test(t) || second.test(t);
                        }

                    };
                }


                /**
                 * Returns a predicate that evaluates to {@code true} if exactly one of its components evaluates
                 * to {@code true}.
                 *
                 */

                public static <T> Predicate3<T> xor(Predicate3<? super T> first, Predicate3<? super T> second) {
                    return new Predicate3<T>() {
                                public boolean test(T t) {
                                    boolean a = first.test(t);
                                    boolean b = second.test(t);
                                    return a ^ b;
                                }

                    };
                }


            }

        }
