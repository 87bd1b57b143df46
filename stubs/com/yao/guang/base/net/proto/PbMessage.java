/* Support for the stand-ins of the YaoGuang SDK's protobuf beans (closed SDK, not served): each bean is a protobuf message whose
   fields, named and typed as the code reads them and numbered in the order they are declared, are held by protobuf's
   DynamicMessage; so the beans are written, parsed and printed as protobuf messages. */
package com.yao.guang.base.net.proto;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.DescriptorProtos.DescriptorProto;
import com.google.protobuf.DescriptorProtos.FieldDescriptorProto;
import com.google.protobuf.DescriptorProtos.FileDescriptorProto;
import com.google.protobuf.DescriptorProtos.MessageOptions;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.DescriptorValidationException;
import com.google.protobuf.Descriptors.FieldDescriptor;
import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protobuf.DynamicMessage;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

public abstract class PbMessage<M extends PbMessage<M>> extends AbstractMessage {

    protected final DynamicMessage data;

    protected PbMessage(DynamicMessage data) {
        this.data = data;
    }

    /** The same bean over other field values. */
    protected abstract M wrap(DynamicMessage data);

    /**
     * Builds the messages of one proto file: {@code messages} alternates a message name and its fields,
     * "name type" separated by commas, where type is a scalar (string, int32, int64, double, float, bool, bytes),
     * another message of the file, "repeated T" or "map<K,V>".
     */
    public static FileDescriptor file(String name, String... messages) {
        return file(name, new FileDescriptor[0], messages);
    }

    /** As {@link #file(String, String...)}, where fields may name the messages of {@code dependencies} as "File.Message". */
    public static FileDescriptor file(String name, FileDescriptor[] dependencies, String... messages) {
        FileDescriptorProto.Builder file = FileDescriptorProto.newBuilder().setName(name + ".proto").setPackage(name).setSyntax("proto3");
        for (FileDescriptor dependency : dependencies) {
            file.addDependency(dependency.getName());
        }
        for (int i = 0; i < messages.length; i += 2) {
            DescriptorProto.Builder message = DescriptorProto.newBuilder().setName(messages[i]);
            int number = 1;
            for (String field : messages[i + 1].split(",")) {
                String[] parts = field.trim().split(" ");
                String fieldName = parts[parts.length - 1];
                FieldDescriptorProto.Builder f = FieldDescriptorProto.newBuilder().setName(fieldName).setNumber(number++)
                        .setLabel(FieldDescriptorProto.Label.LABEL_OPTIONAL);
                String type = parts[0];
                if (type.equals("repeated")) {
                    f.setLabel(FieldDescriptorProto.Label.LABEL_REPEATED);
                    type = parts[1];
                }
                if (type.startsWith("map<")) {
                    String[] kv = type.substring(4, type.length() - 1).split(";");
                    String entry = Character.toUpperCase(fieldName.charAt(0)) + fieldName.substring(1) + "Entry";
                    DescriptorProto.Builder entryType = DescriptorProto.newBuilder().setName(entry)
                            .setOptions(MessageOptions.newBuilder().setMapEntry(true));
                    entryType.addField(typed(FieldDescriptorProto.newBuilder().setName("key").setNumber(1)
                            .setLabel(FieldDescriptorProto.Label.LABEL_OPTIONAL), kv[0]));
                    entryType.addField(typed(FieldDescriptorProto.newBuilder().setName("value").setNumber(2)
                            .setLabel(FieldDescriptorProto.Label.LABEL_OPTIONAL), kv[1]));
                    message.addNestedType(entryType);
                    f.setLabel(FieldDescriptorProto.Label.LABEL_REPEATED);
                    type = name + "." + messages[i] + "." + entry;
                }
                message.addField(typed(f, type));
            }
            file.addMessageType(message);
        }
        try {
            return FileDescriptor.buildFrom(file.build(), dependencies);
        } catch (DescriptorValidationException e) {
            throw new IllegalArgumentException(e);
        }
    }

    private static FieldDescriptorProto.Builder typed(FieldDescriptorProto.Builder f, String type) {
        switch (type) {
            case "string": return f.setType(FieldDescriptorProto.Type.TYPE_STRING);
            case "int32": return f.setType(FieldDescriptorProto.Type.TYPE_INT32);
            case "int64": return f.setType(FieldDescriptorProto.Type.TYPE_INT64);
            case "double": return f.setType(FieldDescriptorProto.Type.TYPE_DOUBLE);
            case "float": return f.setType(FieldDescriptorProto.Type.TYPE_FLOAT);
            case "bool": return f.setType(FieldDescriptorProto.Type.TYPE_BOOL);
            case "bytes": return f.setType(FieldDescriptorProto.Type.TYPE_BYTES);
            // Any type not listed here, including protobuf scalars such as uint32, sint64 or
            // fixed32, is taken as a message name, so the file fails to build and file() throws
            // IllegalArgumentException, whereas protoc accepts all of them.
            default: return f.setType(FieldDescriptorProto.Type.TYPE_MESSAGE).setTypeName(type.contains(".") ? "." + type : type);
        }
    }

    protected static DynamicMessage empty(FileDescriptor file, String message) {
        return DynamicMessage.getDefaultInstance(file.findMessageTypeByName(message));
    }

    private FieldDescriptor field(String name) {
        FieldDescriptor field = data.getDescriptorForType().findFieldByName(name);
        // An unknown name fails only here, at run time, with the name as the message; generated
        // protobuf classes instead have one typed getter per field, which the compiler checks.
        if (field == null) {
            throw new IllegalArgumentException(name);
        }
        return field;
    }

    protected String getString(String name) {
        return (String) data.getField(field(name));
    }

    protected int getInt(String name) {
        return (Integer) data.getField(field(name));
    }

    protected long getLong(String name) {
        return (Long) data.getField(field(name));
    }

    protected double getDouble(String name) {
        return (Double) data.getField(field(name));
    }

    protected boolean getBool(String name) {
        return (Boolean) data.getField(field(name));
    }

    protected ByteString getBytes(String name) {
        return (ByteString) data.getField(field(name));
    }

    @SuppressWarnings("unchecked")
    protected <T> List<T> getList(String name) {
        return Collections.unmodifiableList((List<T>) data.getField(field(name)));
    }

    protected <T extends PbMessage<T>> T getMessage(String name, T prototype) {
        return prototype.wrap((DynamicMessage) data.getField(field(name)));
    }

    protected <T extends PbMessage<T>> List<T> getMessages(String name, T prototype) {
        List<T> list = new ArrayList<>();
        for (Object item : (List<?>) data.getField(field(name))) {
            list.add(prototype.wrap((DynamicMessage) item));
        }
        return Collections.unmodifiableList(list);
    }

    /**
     * Builds a new modifiable LinkedHashMap on every call, in wire order, so changes to it never
     * reach the message; generated protobuf map getters return a view that cannot be changed.
     */
    @SuppressWarnings("unchecked")
    protected <K, V> Map<K, V> getMap(String name) {
        Map<K, V> map = new LinkedHashMap<>();
        for (Object item : (List<?>) data.getField(field(name))) {
            DynamicMessage entry = (DynamicMessage) item;
            Descriptor type = entry.getDescriptorForType();
            map.put((K) entry.getField(type.findFieldByName("key")), (V) entry.getField(type.findFieldByName("value")));
        }
        return map;
    }

    @Override
    public Descriptor getDescriptorForType() {
        return data.getDescriptorForType();
    }

    @Override
    public Map<FieldDescriptor, Object> getAllFields() {
        return data.getAllFields();
    }

    @Override
    public boolean hasField(FieldDescriptor field) {
        return data.hasField(field);
    }

    @Override
    public Object getField(FieldDescriptor field) {
        return data.getField(field);
    }

    @Override
    public int getRepeatedFieldCount(FieldDescriptor field) {
        return data.getRepeatedFieldCount(field);
    }

    @Override
    public Object getRepeatedField(FieldDescriptor field, int index) {
        return data.getRepeatedField(field, index);
    }

    @Override
    public UnknownFieldSet getUnknownFields() {
        return data.getUnknownFields();
    }

    @Override
    public M getDefaultInstanceForType() {
        // Wraps a new object on every call, where generated classes return one shared default
        // instance; equals() still holds between two defaults, but == does not.
        return wrap(DynamicMessage.getDefaultInstance(data.getDescriptorForType()));
    }

    /** A builder starting from {@code from}; beans whose builders the code calls give their own. */
    protected Builder<M, ?> newBuilder(M from) {
        return new Builder<>(from);
    }

    @Override
    public Builder<M, ?> newBuilderForType() {
        return newBuilder(getDefaultInstanceForType());
    }

    @Override
    public Builder<M, ?> toBuilder() {
        return newBuilder(wrap(data));
    }

    /**
     * Creates a new parser on every call, where generated classes return one shared PARSER. When
     * parsing fails, the exception here carries no partly read message, while generated parsers
     * attach one with setUnfinishedMessage.
     */
    @Override
    public Parser<M> getParserForType() {
        return new AbstractParser<M>() {
            @Override
            public M parsePartialFrom(CodedInputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
                try {
                    return wrap(DynamicMessage.newBuilder(data.getDescriptorForType()).mergeFrom(input, registry).buildPartial());
                } catch (InvalidProtocolBufferException e) {
                    throw e;
                } catch (java.io.IOException e) {
                    throw new InvalidProtocolBufferException(e);
                }
            }
        };
    }

    /** A builder of one bean; the beans' own builders add the setters the code calls. */
    public static class Builder<M extends PbMessage<M>, B extends Builder<M, B>> extends AbstractMessage.Builder<B> {

        private final M prototype;
        private final DynamicMessage.Builder data;

        protected Builder(M prototype) {
            this.prototype = prototype;
            this.data = prototype.data.toBuilder();
        }

        @SuppressWarnings("unchecked")
        private B self() {
            return (B) this;
        }

        private FieldDescriptor field(String name) {
            return data.getDescriptorForType().findFieldByName(name);
        }

        protected B set(String name, Object value) {
            data.setField(field(name), value instanceof PbMessage ? ((PbMessage<?>) value).data : value);
            return self();
        }

        protected B addAll(String name, Iterable<?> values) {
            for (Object value : values) {
                data.addRepeatedField(field(name), value);
            }
            return self();
        }

        protected B putAll(String name, Map<?, ?> values) {
            FieldDescriptor field = field(name);
            Descriptor type = field.getMessageType();
            for (Map.Entry<?, ?> e : values.entrySet()) {
                data.addRepeatedField(field, DynamicMessage.newBuilder(type)
                        .setField(type.findFieldByName("key"), e.getKey())
                        .setField(type.findFieldByName("value"), e.getValue()).build());
            }
            return self();
        }

        @Override
        public M build() {
            return prototype.wrap(data.build());
        }

        @Override
        public M buildPartial() {
            return prototype.wrap(data.buildPartial());
        }

        @SuppressWarnings("unchecked")
        @Override
        public B clone() {
            return (B) prototype.newBuilder(prototype.wrap(data.buildPartial()));
        }

        @Override
        public B mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws java.io.IOException {
            data.mergeFrom(input, registry);
            return self();
        }

        @Override
        public B clear() {
            data.clear();
            return self();
        }

        @Override
        public M getDefaultInstanceForType() {
            return prototype.getDefaultInstanceForType();
        }

        @Override
        public Descriptor getDescriptorForType() {
            return data.getDescriptorForType();
        }

        @Override
        public Map<FieldDescriptor, Object> getAllFields() {
            return data.getAllFields();
        }

        @Override
        public Message.Builder newBuilderForField(FieldDescriptor field) {
            return data.newBuilderForField(field);
        }

        @Override
        public boolean hasField(FieldDescriptor field) {
            return data.hasField(field);
        }

        @Override
        public Object getField(FieldDescriptor field) {
            return data.getField(field);
        }

        @Override
        public B setField(FieldDescriptor field, Object value) {
            data.setField(field, value);
            return self();
        }

        @Override
        public B clearField(FieldDescriptor field) {
            data.clearField(field);
            return self();
        }

        @Override
        public int getRepeatedFieldCount(FieldDescriptor field) {
            return data.getRepeatedFieldCount(field);
        }

        @Override
        public Object getRepeatedField(FieldDescriptor field, int index) {
            return data.getRepeatedField(field, index);
        }

        @Override
        public B setRepeatedField(FieldDescriptor field, int index, Object value) {
            data.setRepeatedField(field, index, value);
            return self();
        }

        @Override
        public B addRepeatedField(FieldDescriptor field, Object value) {
            data.addRepeatedField(field, value);
            return self();
        }

        @Override
        public UnknownFieldSet getUnknownFields() {
            return data.getUnknownFields();
        }

        @Override
        public B setUnknownFields(UnknownFieldSet unknownFields) {
            data.setUnknownFields(unknownFields);
            return self();
        }

        @Override
        public boolean isInitialized() {
            return data.isInitialized();
        }
    }
}
