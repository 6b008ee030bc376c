/*
 * Defines an immutable chat and command message with ten fields, three nested enums, and the code
 * to move it to and from the protobuf binary wire format. Incoming bytes go through the static
 * parseFrom methods to PARSER, which runs the tag loop in Message's private stream constructor and
 * fills a fresh instance. Outgoing bytes come from writeTo and getSerializedSize, which skip every
 * field still at its default. Message is never changed after construction, so edits go through
 * Message.Builder, whose buildPartial copies its fields into a new Message. The static block at
 * the bottom builds the descriptors that getDescriptor, reflection and the enums' descriptor
 * methods read.
 */
package com.velmeLor.ijourney.netty;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.Timestamp;
import com.google.protobuf.TimestampOrBuilder;
import com.google.protobuf.TimestampProto;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

/**
 * Static-only holder: the private constructor blocks instances, and all behaviour lives in the
 * nested Message, Builder and enum types plus the descriptor state kept in the static fields
 * below.
 */
public final class MessageBase {

    private MessageBase() {
    }

    /**
     * Widens the registry to its lite type and delegates; the lite overload has an empty body, so
     * neither overload registers anything.
     */
    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * Returns the file descriptor assigned in the static block. The JVM runs that block before any
     * static method of this class, so this never returns an unset value to outside callers.
     */
    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Read-only view implemented by both Message and Message.Builder, so code that only reads
     * fields can accept either one. Each string field has a String getter and a ByteString getter,
     * each enum field has a raw int getter and a typed getter, and the Timestamp field also has a
     * presence check.
     */
    public interface MessageOrBuilder extends
            com.google.protobuf.MessageOrBuilder {

        /**
         * <pre>
         *用于标识请求信息
         * </pre>
         *
         * <code>string requestId = 1;</code>
         */
        String getRequestId();

        /**
         * <pre>
         *用于标识请求信息
         * </pre>
         *
         * <code>string requestId = 1;</code>
         */
        ByteString
        getRequestIdBytes();

        /**
         * <pre>
         *操作系统名称
         * </pre>
         *
         * <code>string osName = 2;</code>
         */
        String getOsName();

        /**
         * <pre>
         *操作系统名称
         * </pre>
         *
         * <code>string osName = 2;</code>
         */
        ByteString
        getOsNameBytes();

        /**
         * <pre>
         *操作系统版本
         * </pre>
         *
         * <code>string osVersion = 3;</code>
         */
        String getOsVersion();

        /**
         * <pre>
         *操作系统版本
         * </pre>
         *
         * <code>string osVersion = 3;</code>
         */
        ByteString
        getOsVersionBytes();

        /**
         * <pre>
         *用户ID
         * </pre>
         *
         * <code>string clientUserId = 4;</code>
         */
        String getClientUserId();

        /**
         * <pre>
         *用户ID
         * </pre>
         *
         * <code>string clientUserId = 4;</code>
         */
        ByteString
        getClientUserIdBytes();

        /**
         * <pre>
         *客户端类型
         * </pre>
         *
         * <code>.Message.ClientType clientType = 5;</code>
         */
        int getClientTypeValue();

        /**
         * <pre>
         *客户端类型
         * </pre>
         *
         * <code>.Message.ClientType clientType = 5;</code>
         */
        Message.ClientType getClientType();

        /**
         * <pre>
         *客户端版本
         * </pre>
         *
         * <code>string clientVersion = 6;</code>
         */
        String getClientVersion();

        /**
         * <pre>
         *客户端版本
         * </pre>
         *
         * <code>string clientVersion = 6;</code>
         */
        ByteString
        getClientVersionBytes();

        /**
         * <pre>
         *消息
         * </pre>
         *
         * <code>string content = 7;</code>
         */
        String getContent();

        /**
         * <pre>
         *消息
         * </pre>
         *
         * <code>string content = 7;</code>
         */
        ByteString
        getContentBytes();

        /**
         * <pre>
         *指令
         * </pre>
         *
         * <code>.Message.CommandType cmd = 8;</code>
         */
        int getCmdValue();

        /**
         * <pre>
         *指令
         * </pre>
         *
         * <code>.Message.CommandType cmd = 8;</code>
         */
        Message.CommandType getCmd();

        /**
         * <pre>
         *确认
         * </pre>
         *
         * <code>.Message.AckType ack = 9;</code>
         */
        int getAckValue();

        /**
         * <pre>
         *确认
         * </pre>
         *
         * <code>.Message.AckType ack = 9;</code>
         */
        Message.AckType getAck();

        /**
         * <pre>
         *时间
         * </pre>
         *
         * <code>.google.protobuf.Timestamp createTime = 10;</code>
         */
        boolean hasCreateTime();

        /**
         * <pre>
         *时间
         * </pre>
         *
         * <code>.google.protobuf.Timestamp createTime = 10;</code>
         */
        Timestamp getCreateTime();

        /**
         * <pre>
         *时间
         * </pre>
         *
         * <code>.google.protobuf.Timestamp createTime = 10;</code>
         */
        TimestampOrBuilder getCreateTimeOrBuilder();
    }

    /**
     * <pre>
     *IM消息
     * </pre>
     * <p>
     * Protobuf type {@code Message}
     */
    public static final class Message extends GeneratedMessageV3 implements MessageOrBuilder {

        /**
         * Wire field numbers. The parse switch uses tags built as (number << 3) | wire type, so
         * field 1 as a length-delimited string gives tag 10 and field 5 as a varint gives tag 40.
         */
        public static final int REQUESTID_FIELD_NUMBER = 1;

        public static final int OSNAME_FIELD_NUMBER = 2;

        public static final int OSVERSION_FIELD_NUMBER = 3;

        public static final int CLIENTUSERID_FIELD_NUMBER = 4;

        public static final int CLIENTTYPE_FIELD_NUMBER = 5;

        public static final int CLIENTVERSION_FIELD_NUMBER = 6;

        public static final int CONTENT_FIELD_NUMBER = 7;

        public static final int CMD_FIELD_NUMBER = 8;

        public static final int ACK_FIELD_NUMBER = 9;

        public static final int CREATETIME_FIELD_NUMBER = 10;

        private static final long serialVersionUID = 0L;

        /**
         * Shared instance with every field at its default. It is returned by getDefaultInstance,
         * and Builder.mergeFrom and toBuilder compare against it by identity to skip needless
         * work.
         */
        private static final Message DEFAULT_INSTANCE = new Message();

        /**
         * Every parseFrom and parseDelimitedFrom path ends here. parsePartialFrom does nothing but
         * run the stream constructor, so all decoding rules live in that constructor.
         */
        private static final Parser<Message> PARSER = new AbstractParser<Message>() {
            @Override
            public Message parsePartialFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new Message(input, extensionRegistry);
            }
        };

        /**
         * String fields are typed Object and hold either a String or a UTF-8 ByteString. The
         * getters convert between the two forms on demand and store the result back. The field is
         * volatile so that one thread's stored conversion is visible to other threads.
         */
        private volatile Object requestId_;

        private volatile Object osName_;

        private volatile Object osVersion_;

        private volatile Object clientUserId_;

        /**
         * Raw enum number rather than the enum constant, so a number this code does not know is
         * kept as read and written back unchanged by writeTo.
         */
        private int clientType_;

        private volatile Object clientVersion_;

        private volatile Object content_;

        private int cmd_;

        private int ack_;

        /**
         * Null means the Timestamp is absent; hasCreateTime checks exactly this. Only this field
         * tracks presence, so an empty string field looks the same whether it was sent or not.
         */
        private Timestamp createTime_;

        /**
         * Cache for isInitialized: -1 not yet computed, 1 initialized, 0 not initialized. Nothing
         * in this class ever stores 0.
         */
        private byte memoizedIsInitialized = -1;

        /**
         * Used only by Builder.buildPartial, which assigns each field directly right after this
         * call returns.
         */
        private Message(final GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        /**
         * Sets the defaults the wire format omits: an empty string for each text field and 0 for
         * each enum. createTime_ stays null. DEFAULT_INSTANCE, newInstance and the stream
         * constructor (through this()) all start from here.
         */
        private Message() {
            requestId_ = "";
            osName_ = "";
            osVersion_ = "";
            clientUserId_ = "";
            clientType_ = 0;
            clientVersion_ = "";
            content_ = "";
            cmd_ = 0;
            ack_ = 0;
        }

        /**
         * Hook the protobuf runtime calls when it needs a blank instance of this type.
         */
        @Override
        protected Object newInstance(final GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new Message();
        }

        /**
         * Holds fields whose tags matched no case in the parse switch. writeTo emits them again,
         * so unknown data passes through a parse and re-serialize unchanged.
         */
        @Override
        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }

        /**
         * Reads tags until readTag returns 0 at the end of input or parseUnknownField returns
         * false. Each scalar case overwrites its field, so if a field appears twice the last value
         * wins. The Timestamp case merges instead. Any failure still leaves a partly filled
         * message attached to the exception.
         */
        private Message(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            // A null registry is rejected at once with NullPointerException, before any input is
            // read. Callers with no extensions pass an empty registry.
            Objects.requireNonNull(extensionRegistry);
            final UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    // readTag returns 0 when the input is exhausted. Case 0 ends the loop, and
                    // that is how a normal parse finishes.
                    final int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Tag 10 = (1 << 3) | 2, field 1 as a length-delimited value.
                        // readStringRequireUtf8 throws InvalidProtocolBufferException on bytes
                        // that are not valid UTF-8, so the parsed field always holds a decoded
                        // String.
                        case 10: {
                            requestId_ = input.readStringRequireUtf8();
                            break;
                        }
                        case 18: {
                            osName_ = input.readStringRequireUtf8();
                            break;
                        }
                        case 26: {
                            osVersion_ = input.readStringRequireUtf8();
                            break;
                        }
                        case 34: {
                            clientUserId_ = input.readStringRequireUtf8();
                            break;
                        }
                        // Tag 40 = (5 << 3) | 0, a varint. readEnum returns the raw number without
                        // checking it against ClientType, so a value such as 9 is stored as 9 and
                        // getClientType later reports UNRECOGNIZED.
                        case 40: {
                            clientType_ = input.readEnum();
                            break;
                        }
                        case 50: {
                            clientVersion_ = input.readStringRequireUtf8();
                            break;
                        }
                        case 58: {
                            content_ = input.readStringRequireUtf8();
                            break;
                        }
                        // Tag 64 = (8 << 3) | 0, the command varint. Numbers outside CommandType,
                        // such as 2 or 55, are kept as raw values in the same way.
                        case 64: {
                            cmd_ = input.readEnum();
                            break;
                        }
                        case 72: {
                            ack_ = input.readEnum();
                            break;
                        }
                        // Tag 82 = (10 << 3) | 2, the embedded Timestamp. If this field occurs
                        // twice, the second copy is merged over the first: a first copy with
                        // seconds 5 and nanos 7 and a second with only seconds 9 yield seconds 9
                        // and nanos 7.
                        case 82: {
                            Timestamp.Builder subBuilder = null;
                            if (createTime_ != null) {
                                subBuilder = createTime_.toBuilder();
                            }
                            createTime_ = input.readMessage(Timestamp.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(createTime_);
                                createTime_ = subBuilder.buildPartial();
                            }
                            break;
                        }
                        // Tags outside the switch go to unknownFieldsBuilder. A false return from
                        // parseUnknownField (an end-group tag) stops the loop the same way tag 0
                        // does.
                        default: {
                            if (!parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (final InvalidProtocolBufferException e) {
                // Attaches the partly built message so callers such as Builder.mergeFrom can still
                // use the fields read before the error.
                throw e.setUnfinishedMessage(this);
            } catch (final IOException e) {
                // Wraps any other I/O failure so the constructor throws only
                // InvalidProtocolBufferException, again with the partial message attached.
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                // Runs on success and on failure, so the unfinished message attached to an
                // exception still has its unknown fields set and its extensions made immutable.
                unknownFields = unknownFieldsBuilder.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return internal_static_Message_descriptor;
        }

        /**
         * Links reflective field access to the getters and setters named in the static block's
         * accessor table. ensureFieldAccessorsInitialized resolves those methods on first use and
         * returns the same table afterwards.
         */
        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return internal_static_Message_fieldAccessorTable.ensureFieldAccessorsInitialized(Message.class, Message.Builder.class);
        }

        /**
         * A parsed field already holds a String. A ByteString appears only after getRequestIdBytes
         * or a builder's Bytes setter. In that case the bytes are decoded as UTF-8 once and the
         * String is stored in their place, so later calls return it directly.
         */
        @Override
        public String getRequestId() {
            final Object ref = requestId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                final ByteString bs = (ByteString) ref;
                final String s = bs.toStringUtf8();
                requestId_ = s;
                return s;
            }
        }

        /**
         * Mirror of getRequestId: a String is encoded to UTF-8 and the ByteString replaces it.
         * writeTo and getSerializedSize call this to test for emptiness, so serializing leaves the
         * field in byte form.
         */
        @Override
        public ByteString getRequestIdBytes() {
            final Object ref = requestId_;
            if (ref instanceof String) {
                final ByteString b = ByteString.copyFromUtf8((String) ref);
                requestId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Same lazy String and byte caching as getRequestId. equals and hashCode use this decoded
         * form, so two messages match on text no matter which form each one holds.
         */
        @Override
        public String getOsName() {
            final Object ref = osName_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                final ByteString bs = (ByteString) ref;
                final String s = bs.toStringUtf8();
                osName_ = s;
                return s;
            }
        }

        /**
         * Byte form used by the emptiness checks in writeTo and getSerializedSize; the encoded
         * ByteString is stored back in place of the String.
         */
        @Override
        public ByteString getOsNameBytes() {
            final Object ref = osName_;
            if (ref instanceof String) {
                final ByteString b = ByteString.copyFromUtf8((String) ref);
                osName_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Same decode-and-cache step as the other string getters, applied to osVersion_.
         */
        @Override
        public String getOsVersion() {
            final Object ref = osVersion_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                final ByteString bs = (ByteString) ref;
                final String s = bs.toStringUtf8();
                osVersion_ = s;
                return s;
            }
        }

        @Override
        public ByteString getOsVersionBytes() {
            final Object ref = osVersion_;
            if (ref instanceof String) {
                final ByteString b = ByteString.copyFromUtf8((String) ref);
                osVersion_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Same decode-and-cache step as the other string getters, applied to clientUserId_.
         */
        @Override
        public String getClientUserId() {
            final Object ref = clientUserId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                final ByteString bs = (ByteString) ref;
                final String s = bs.toStringUtf8();
                clientUserId_ = s;
                return s;
            }
        }

        @Override
        public ByteString getClientUserIdBytes() {
            final Object ref = clientUserId_;
            if (ref instanceof String) {
                final ByteString b = ByteString.copyFromUtf8((String) ref);
                clientUserId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public int getClientTypeValue() {
            return clientType_;
        }

        /**
         * valueOf returns null for numbers outside the enum, and this maps that to UNRECOGNIZED.
         * For a stored 7 this returns UNRECOGNIZED while getClientTypeValue still returns 7, so
         * use the raw getter when the exact number matters.
         */
        @Override
        public ClientType getClientType() {
            final ClientType result = ClientType.valueOf(clientType_);
            return result == null ? ClientType.UNRECOGNIZED : result;
        }

        /**
         * Same decode-and-cache step as the other string getters, applied to clientVersion_.
         */
        @Override
        public String getClientVersion() {
            final Object ref = clientVersion_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                final ByteString bs = (ByteString) ref;
                final String s = bs.toStringUtf8();
                clientVersion_ = s;
                return s;
            }
        }

        @Override
        public ByteString getClientVersionBytes() {
            final Object ref = clientVersion_;
            if (ref instanceof String) {
                final ByteString b = ByteString.copyFromUtf8((String) ref);
                clientVersion_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Same decode-and-cache step as the other string getters, applied to content_, the
         * free-text payload.
         */
        @Override
        public String getContent() {
            final Object ref = content_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                final ByteString bs = (ByteString) ref;
                final String s = bs.toStringUtf8();
                content_ = s;
                return s;
            }
        }

        @Override
        public ByteString getContentBytes() {
            final Object ref = content_;
            if (ref instanceof String) {
                final ByteString b = ByteString.copyFromUtf8((String) ref);
                content_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public int getCmdValue() {
            return cmd_;
        }

        /**
         * Same mapping as getClientType: a stored 30 gives ORDER_CHANGE, and a stored 2, which has
         * no case in forNumber, gives UNRECOGNIZED.
         */
        @Override
        public CommandType getCmd() {
            final CommandType result = CommandType.valueOf(cmd_);
            return result == null ? CommandType.UNRECOGNIZED : result;
        }

        @Override
        public int getAckValue() {
            return ack_;
        }

        /**
         * Numbers 0 to 3 map to AckType constants. Any other stored number comes back as
         * UNRECOGNIZED, while getAckValue still exposes it.
         */
        @Override
        public AckType getAck() {
            final AckType result = AckType.valueOf(ack_);
            return result == null ? AckType.UNRECOGNIZED : result;
        }

        /**
         * The only presence check in the message. The other fields cannot tell "set to default"
         * apart from "never set".
         */
        @Override
        public boolean hasCreateTime() {
            return createTime_ != null;
        }

        /**
         * Never returns null. With no Timestamp it returns the Timestamp default instance, so
         * callers must use hasCreateTime to tell "unset" from a zero time.
         */
        @Override
        public Timestamp getCreateTime() {
            return createTime_ == null ? Timestamp.getDefaultInstance() : createTime_;
        }

        @Override
        public TimestampOrBuilder getCreateTimeOrBuilder() {
            return getCreateTime();
        }

        /**
         * Reads the cached flag. A first call stores 1 and returns true. Because no path stores 0,
         * this always returns true, and Builder.build never throws on this check.
         */
        @Override
        public final boolean isInitialized() {
            final byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes fields in field-number order and skips each one at its default (empty string,
         * enum number 0, null Timestamp), then appends unknown fields. The emptiness checks call
         * the Bytes getters, which switch each string field to its ByteString form before
         * writeString writes it. getSerializedSize must apply the same skip rules.
         */
        @Override
        public void writeTo(final CodedOutputStream output) throws IOException {
            if (!getRequestIdBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 1, requestId_);
            }
            if (!getOsNameBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 2, osName_);
            }
            if (!getOsVersionBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 3, osVersion_);
            }
            if (!getClientUserIdBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 4, clientUserId_);
            }
            // DRIVER's number is 0, the enum default, so a DRIVER client writes nothing for field
            // 5 and a reader gets 0 back by default. A PASSENGER client writes tag 40 followed by
            // the varint 1.
            if (clientType_ != ClientType.DRIVER.getNumber()) {
                output.writeEnum(5, clientType_);
            }
            if (!getClientVersionBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 6, clientVersion_);
            }
            if (!getContentBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 7, content_);
            }
            // HEARTBEAT_REQUEST is number 0, so a heartbeat request carries no field 8 on the wire
            // and is decoded from the default.
            if (cmd_ != CommandType.HEARTBEAT_REQUEST.getNumber()) {
                output.writeEnum(8, cmd_);
            }
            // NO_ACK is number 0 and is omitted in the same way; for example, SERVER_ACK adds tag
            // 72 and the value 3.
            if (ack_ != AckType.NO_ACK.getNumber()) {
                output.writeEnum(9, ack_);
            }
            if (createTime_ != null) {
                output.writeMessage(10, getCreateTime());
            }
            // Unknown fields go last, after the known ones, in the order they were read.
            unknownFields.writeTo(output);
        }

        /**
         * Sums the encoded size of each field writeTo would emit. For a message with only
         * requestId "ab", that is 1 tag byte, 1 length byte and 2 data bytes, 4 in total. The
         * result is cached in memoizedSize (-1 means not yet computed), which holds because the
         * message never changes.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (!getRequestIdBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(1, requestId_);
            }
            if (!getOsNameBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(2, osName_);
            }
            if (!getOsVersionBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(3, osVersion_);
            }
            if (!getClientUserIdBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(4, clientUserId_);
            }
            if (clientType_ != ClientType.DRIVER.getNumber()) {
                size += CodedOutputStream.computeEnumSize(5, clientType_);
            }
            if (!getClientVersionBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(6, clientVersion_);
            }
            if (!getContentBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(7, content_);
            }
            if (cmd_ != CommandType.HEARTBEAT_REQUEST.getNumber()) {
                size += CodedOutputStream.computeEnumSize(8, cmd_);
            }
            if (ack_ != AckType.NO_ACK.getNumber()) {
                size += CodedOutputStream.computeEnumSize(9, ack_);
            }
            if (createTime_ != null) {
                size += CodedOutputStream.computeMessageSize(10, getCreateTime());
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        /**
         * Objects of another class are passed to the superclass. Strings are compared in decoded
         * form, enums by raw number (so two unrecognized values match only when their numbers
         * match), the Timestamp by presence first and then by value, and unknown fields last.
         */
        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Message)) {
                return super.equals(obj);
            }
            final Message other = (Message) obj;
            if (!getRequestId().equals(other.getRequestId())) {
                return false;
            }
            if (!getOsName().equals(other.getOsName())) {
                return false;
            }
            if (!getOsVersion().equals(other.getOsVersion())) {
                return false;
            }
            if (!getClientUserId().equals(other.getClientUserId())) {
                return false;
            }
            if (clientType_ != other.clientType_) {
                return false;
            }
            if (!getClientVersion().equals(other.getClientVersion())) {
                return false;
            }
            if (!getContent().equals(other.getContent())) {
                return false;
            }
            if (cmd_ != other.cmd_) {
                return false;
            }
            if (ack_ != other.ack_) {
                return false;
            }
            if (hasCreateTime() != other.hasCreateTime()) {
                return false;
            }
            if (hasCreateTime() && !getCreateTime().equals(other.getCreateTime())) {
                return false;
            }
            return unknownFields.equals(other.unknownFields);
        }

        /**
         * Uses 0 in memoizedHashCode to mean not yet computed; a hash that really comes out as 0
         * is recomputed on each call but stays the same. It mixes the descriptor with each field
         * number and value, and includes createTime only when present, so equal messages by equals
         * hash alike.
         */
        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            hash = (37 * hash) + REQUESTID_FIELD_NUMBER;
            hash = (53 * hash) + getRequestId().hashCode();
            hash = (37 * hash) + OSNAME_FIELD_NUMBER;
            hash = (53 * hash) + getOsName().hashCode();
            hash = (37 * hash) + OSVERSION_FIELD_NUMBER;
            hash = (53 * hash) + getOsVersion().hashCode();
            hash = (37 * hash) + CLIENTUSERID_FIELD_NUMBER;
            hash = (53 * hash) + getClientUserId().hashCode();
            hash = (37 * hash) + CLIENTTYPE_FIELD_NUMBER;
            hash = (53 * hash) + clientType_;
            hash = (37 * hash) + CLIENTVERSION_FIELD_NUMBER;
            hash = (53 * hash) + getClientVersion().hashCode();
            hash = (37 * hash) + CONTENT_FIELD_NUMBER;
            hash = (53 * hash) + getContent().hashCode();
            hash = (37 * hash) + CMD_FIELD_NUMBER;
            hash = (53 * hash) + cmd_;
            hash = (37 * hash) + ACK_FIELD_NUMBER;
            hash = (53 * hash) + ack_;
            if (hasCreateTime()) {
                hash = (37 * hash) + CREATETIME_FIELD_NUMBER;
                hash = (53 * hash) + getCreateTime().hashCode();
            }
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        /**
         * Returns the shared all-default instance. It is a real message and not a null, so it can
         * be serialized; its encoding carries no known fields.
         */
        public static Message getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Exposes the shared parser for callers that want to parse through the Parser interface
         * directly.
         */
        public static Parser<Message> parser() {
            return PARSER;
        }

        @Override
        public Parser<Message> getParserForType() {
            return PARSER;
        }

        @Override
        public Message getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /**
         * The ByteBuffer, ByteString and byte-array overloads all delegate to PARSER and report
         * malformed input as InvalidProtocolBufferException. The registry overloads only add
         * extension lookup, and this type declares none.
         */
        public static Message parseFrom(final ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Message parseFrom(final ByteBuffer data, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Message parseFrom(final ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Message parseFrom(final ByteString data, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Message parseFrom(final byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Message parseFrom(final byte[] data, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Treats the whole remaining stream as a single message; bytes from a following message
         * would be merged in. For several messages on one stream, use parseDelimitedFrom.
         */
        public static Message parseFrom(final InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static Message parseFrom(final InputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix and then exactly that many bytes, so it pairs with
         * writeDelimitedTo when messages are framed back to back. At a clean end of stream the
         * library returns null instead of throwing.
         */
        public static Message parseDelimitedFrom(final InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static Message parseDelimitedFrom(final InputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * For callers that already hold a CodedInputStream. It consumes the remaining input the
         * same way the InputStream overload does.
         */
        public static Message parseFrom(final CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static Message parseFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public Message.Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Starts from the default instance, which toBuilder short-circuits into a fresh empty
         * builder.
         */
        public static Message.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * An empty builder with the prototype's non-default fields merged in, following the rules
         * of Builder.mergeFrom.
         */
        public static Message.Builder newBuilder(final Message prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * The default instance has nothing to copy, so it gets a plain new builder. Any other
         * instance is merged into one, and a field that is empty or 0 on this message stays at the
         * builder's default.
         */
        public Message.Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Message.Builder() : new Message.Builder().mergeFrom(this);
        }

        /**
         * Creates a builder nested under a parent builder, so that changes made here are reported
         * up to the parent through onChanged.
         */
        @Override
        protected Message.Builder newBuilderForType(final GeneratedMessageV3.BuilderParent parent) {
            return new Message.Builder(parent);
        }

        /**
         * <pre>
         *IM消息
         * </pre>
         * <p>
         * Protobuf type {@code Message}
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Message.Builder> implements MessageOrBuilder {

            /**
             * Builder fields mirror Message's and use the same String or ByteString dual form.
             * They are not volatile, so a builder is meant to be used from one thread at a time.
             */
            private Object requestId_ = "";

            private Object osName_ = "";

            private Object osVersion_ = "";

            private Object clientUserId_ = "";

            private int clientType_ = 0;

            private Object clientVersion_ = "";

            private Object content_ = "";

            private int cmd_ = 0;

            private int ack_ = 0;

            /**
             * The Timestamp lives in one of two places: this plain field, or the nested builder
             * below once getCreateTimeFieldBuilder has run. That method clears this field, so at
             * most one of them holds the value, and every Timestamp method branches on which one
             * is active.
             */
            private Timestamp createTime_;

            /**
             * Created lazily by getCreateTimeFieldBuilder. Once it exists it is the only holder of
             * the Timestamp value until clear or clearCreateTime drops it.
             */
            private SingleFieldBuilderV3<Timestamp, Timestamp.Builder, TimestampOrBuilder> createTimeBuilder_;

            public static final Descriptors.Descriptor getDescriptor() {
                return internal_static_Message_descriptor;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return internal_static_Message_fieldAccessorTable.ensureFieldAccessorsInitialized(Message.class, Message.Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(final GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (Message.alwaysUseFieldBuilders) {
                }
            }

            /**
             * Resets every field to the defaults Message's no-argument constructor uses and
             * discards the nested Timestamp builder, so the next getCreateTimeBuilder call starts
             * a new one.
             */
            public Builder clear() {
                super.clear();
                requestId_ = "";

                osName_ = "";

                osVersion_ = "";

                clientUserId_ = "";

                clientType_ = 0;

                clientVersion_ = "";

                content_ = "";

                cmd_ = 0;

                ack_ = 0;

                if (createTimeBuilder_ == null) {
                    createTime_ = null;
                } else {
                    createTime_ = null;
                    createTimeBuilder_ = null;
                }
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return internal_static_Message_descriptor;
            }

            public Message getDefaultInstanceForType() {
                return Message.getDefaultInstance();
            }

            /**
             * buildPartial followed by the initialization check. Message.isInitialized always
             * returns true, so for this type the exception branch is never taken.
             */
            public Message build() {
                final Message result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies each field into a new Message. String fields pass their current String or
             * ByteString object through as is. When a nested Timestamp builder is active, it is
             * built here, so later edits through it do not reach the returned message. The builder
             * stays usable afterwards.
             */
            public Message buildPartial() {
                final Message result = new Message(this);
                result.requestId_ = requestId_;
                result.osName_ = osName_;
                result.osVersion_ = osVersion_;
                result.clientUserId_ = clientUserId_;
                result.clientType_ = clientType_;
                result.clientVersion_ = clientVersion_;
                result.content_ = content_;
                result.cmd_ = cmd_;
                result.ack_ = ack_;
                if (createTimeBuilder_ == null) {
                    result.createTime_ = createTime_;
                } else {
                    result.createTime_ = createTimeBuilder_.build();
                }
                onBuilt();
                return result;
            }

            /**
             * These overrides only narrow the return type to Message.Builder so that chained calls
             * keep the concrete type; each one delegates straight to the superclass.
             */
            public Message.Builder clone() {
                return super.clone();
            }

            public Message.Builder setField(final Descriptors.FieldDescriptor field, final Object value) {
                return super.setField(field, value);
            }

            public Message.Builder clearField(final Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            public Message.Builder clearOneof(final Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            public Message.Builder setRepeatedField(final Descriptors.FieldDescriptor field, final int index, final Object value) {
                return super.setRepeatedField(field, index, value);
            }

            public Message.Builder addRepeatedField(final Descriptors.FieldDescriptor field, final Object value) {
                return super.addRepeatedField(field, value);
            }

            /**
             * Same-type input takes the typed merge below. Any other message type falls back to
             * the superclass's descriptor-driven merge.
             */
            public Message.Builder mergeFrom(final com.google.protobuf.Message other) {
                if (other instanceof Message) {
                    return mergeFrom((Message) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Copies only fields that are non-default in other, so a merge can never reset a
             * field. If this builder has content "hi" and other has content "", the result keeps
             * "hi". The Timestamp is merged field by field, and unknown fields are added to the
             * builder's own.
             */
            public Message.Builder mergeFrom(final Message other) {
                // Merging the default instance cannot change anything, so it returns at once
                // without calling onChanged.
                if (other == Message.getDefaultInstance()) {
                    return this;
                }
                if (!other.getRequestId().isEmpty()) {
                    // Copies the raw stored object, String or ByteString, so no UTF-8 conversion
                    // happens during the merge.
                    requestId_ = other.requestId_;
                    onChanged();
                }
                if (!other.getOsName().isEmpty()) {
                    osName_ = other.osName_;
                    onChanged();
                }
                if (!other.getOsVersion().isEmpty()) {
                    osVersion_ = other.osVersion_;
                    onChanged();
                }
                if (!other.getClientUserId().isEmpty()) {
                    clientUserId_ = other.clientUserId_;
                    onChanged();
                }
                // Tests the raw number, so an unrecognized enum value from other is copied as
                // well. Routing through the setter also calls onChanged.
                if (other.clientType_ != 0) {
                    setClientTypeValue(other.getClientTypeValue());
                }
                if (!other.getClientVersion().isEmpty()) {
                    clientVersion_ = other.clientVersion_;
                    onChanged();
                }
                if (!other.getContent().isEmpty()) {
                    content_ = other.content_;
                    onChanged();
                }
                if (other.cmd_ != 0) {
                    setCmdValue(other.getCmdValue());
                }
                if (other.ack_ != 0) {
                    setAckValue(other.getAckValue());
                }
                // Merges rather than replaces, using the same field-wise rule as the parse loop's
                // Timestamp case.
                if (other.hasCreateTime()) {
                    mergeCreateTime(other.getCreateTime());
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            /**
             * Parses a complete Message and then merges it in. If parsing fails, the fields read
             * before the failure are still merged by the finally block before the exception
             * leaves, so this builder may be partly updated when this method throws.
             */
            public Message.Builder mergeFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
                Message parsedMessage = null;
                try {
                    parsedMessage = Message.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (final InvalidProtocolBufferException e) {
                    parsedMessage = (Message) e.getUnfinishedMessage();
                    // Rethrows the underlying IOException when that is what caused the failure;
                    // otherwise it rethrows the protobuf exception itself.
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Same caching as Message.getRequestId with the test inverted: a ByteString is decoded
             * once and replaced by its String.
             */
            public String getRequestId() {
                final Object ref = requestId_;
                if (!(ref instanceof String)) {
                    final ByteString bs = (ByteString) ref;
                    final String s = bs.toStringUtf8();
                    requestId_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getRequestIdBytes() {
                final Object ref = requestId_;
                if (ref instanceof String) {
                    final ByteString b = ByteString.copyFromUtf8((String) ref);
                    requestId_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Rejects null with NullPointerException and leaves the field unchanged; content is
             * not checked. onChanged tells a parent builder, if there is one, that this builder
             * changed.
             */
            public Message.Builder setRequestId(final String value) {
                Objects.requireNonNull(value);
                requestId_ = value;
                onChanged();
                return this;
            }

            /**
             * Resets to the default instance's value, which is the empty string, so the field is
             * omitted on the wire.
             */
            public Message.Builder clearRequestId() {
                requestId_ = Message.getDefaultInstance().getRequestId();
                onChanged();
                return this;
            }

            /**
             * Checks that the bytes are valid UTF-8 before storing them and throws
             * IllegalArgumentException if they are not, so getRequestId can always decode what is
             * stored.
             */
            public Message.Builder setRequestIdBytes(final ByteString value) {
                Objects.requireNonNull(value);
                Message.checkByteStringIsUtf8(value);
                requestId_ = value;
                onChanged();
                return this;
            }

            @Override
            public String getOsName() {
                final Object ref = osName_;
                if (!(ref instanceof String)) {
                    final ByteString bs = (ByteString) ref;
                    final String s = bs.toStringUtf8();
                    osName_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getOsNameBytes() {
                final Object ref = osName_;
                if (ref instanceof String) {
                    final ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    osName_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Same rules as setRequestId: null is rejected, and any other string is stored without
             * further checks.
             */
            public Message.Builder setOsName(final String value) {
                Objects.requireNonNull(value);
                osName_ = value;
                onChanged();
                return this;
            }

            public Message.Builder clearOsName() {
                osName_ = Message.getDefaultInstance().getOsName();
                onChanged();
                return this;
            }

            /**
             * Validates UTF-8 before storing, like setRequestIdBytes, so invalid bytes never reach
             * osName_.
             */
            public Message.Builder setOsNameBytes(final ByteString value) {
                Objects.requireNonNull(value);
                Message.checkByteStringIsUtf8(value);
                osName_ = value;
                onChanged();
                return this;
            }

            @Override
            public String getOsVersion() {
                final Object ref = osVersion_;
                if (!(ref instanceof String)) {
                    final ByteString bs = (ByteString) ref;
                    final String s = bs.toStringUtf8();
                    osVersion_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getOsVersionBytes() {
                final Object ref = osVersion_;
                if (ref instanceof String) {
                    final ByteString b = ByteString.copyFromUtf8((String) ref);
                    osVersion_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Message.Builder setOsVersion(final String value) {
                Objects.requireNonNull(value);
                osVersion_ = value;
                onChanged();
                return this;
            }

            public Message.Builder clearOsVersion() {
                osVersion_ = Message.getDefaultInstance().getOsVersion();
                onChanged();
                return this;
            }

            /**
             * Same UTF-8 check as the other Bytes setters, applied to osVersion_.
             */
            public Message.Builder setOsVersionBytes(final ByteString value) {
                Objects.requireNonNull(value);
                Message.checkByteStringIsUtf8(value);
                osVersion_ = value;
                onChanged();
                return this;
            }

            @Override
            public String getClientUserId() {
                final Object ref = clientUserId_;
                if (!(ref instanceof String)) {
                    final ByteString bs = (ByteString) ref;
                    final String s = bs.toStringUtf8();
                    clientUserId_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getClientUserIdBytes() {
                final Object ref = clientUserId_;
                if (ref instanceof String) {
                    final ByteString b = ByteString.copyFromUtf8((String) ref);
                    clientUserId_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Message.Builder setClientUserId(final String value) {
                Objects.requireNonNull(value);
                clientUserId_ = value;
                onChanged();
                return this;
            }

            public Message.Builder clearClientUserId() {
                clientUserId_ = Message.getDefaultInstance().getClientUserId();
                onChanged();
                return this;
            }

            /**
             * Same UTF-8 check as the other Bytes setters, applied to clientUserId_.
             */
            public Message.Builder setClientUserIdBytes(final ByteString value) {
                Objects.requireNonNull(value);
                Message.checkByteStringIsUtf8(value);
                clientUserId_ = value;
                onChanged();
                return this;
            }

            @Override
            public int getClientTypeValue() {
                return clientType_;
            }

            /**
             * Accepts any int without validation. A 5 here is serialized as 5 and read back
             * through getClientType as UNRECOGNIZED.
             */
            public Message.Builder setClientTypeValue(final int value) {
                clientType_ = value;
                onChanged();
                return this;
            }

            @Override
            public ClientType getClientType() {
                final ClientType result = ClientType.valueOf(clientType_);
                return result == null ? ClientType.UNRECOGNIZED : result;
            }

            /**
             * Rejects null, and passing UNRECOGNIZED throws IllegalArgumentException from
             * getNumber before the assignment, so the field keeps its old value in both cases.
             */
            public Message.Builder setClientType(final ClientType value) {
                Objects.requireNonNull(value);
                clientType_ = value.getNumber();
                onChanged();
                return this;
            }

            /**
             * Resets to 0, which is DRIVER, so the field is then omitted from the encoded output.
             */
            public Message.Builder clearClientType() {
                clientType_ = 0;
                onChanged();
                return this;
            }

            @Override
            public String getClientVersion() {
                final Object ref = clientVersion_;
                if (!(ref instanceof String)) {
                    final ByteString bs = (ByteString) ref;
                    final String s = bs.toStringUtf8();
                    clientVersion_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getClientVersionBytes() {
                final Object ref = clientVersion_;
                if (ref instanceof String) {
                    final ByteString b = ByteString.copyFromUtf8((String) ref);
                    clientVersion_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Message.Builder setClientVersion(final String value) {
                Objects.requireNonNull(value);
                clientVersion_ = value;
                onChanged();
                return this;
            }

            public Message.Builder clearClientVersion() {
                clientVersion_ = Message.getDefaultInstance().getClientVersion();
                onChanged();
                return this;
            }

            /**
             * Same UTF-8 check as the other Bytes setters, applied to clientVersion_.
             */
            public Message.Builder setClientVersionBytes(final ByteString value) {
                Objects.requireNonNull(value);
                Message.checkByteStringIsUtf8(value);
                clientVersion_ = value;
                onChanged();
                return this;
            }

            @Override
            public String getContent() {
                final Object ref = content_;
                if (!(ref instanceof String)) {
                    final ByteString bs = (ByteString) ref;
                    final String s = bs.toStringUtf8();
                    content_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getContentBytes() {
                final Object ref = content_;
                if (ref instanceof String) {
                    final ByteString b = ByteString.copyFromUtf8((String) ref);
                    content_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Message.Builder setContent(final String value) {
                Objects.requireNonNull(value);
                content_ = value;
                onChanged();
                return this;
            }

            public Message.Builder clearContent() {
                content_ = Message.getDefaultInstance().getContent();
                onChanged();
                return this;
            }

            /**
             * Same UTF-8 check as the other Bytes setters, applied to the content payload.
             */
            public Message.Builder setContentBytes(final ByteString value) {
                Objects.requireNonNull(value);
                Message.checkByteStringIsUtf8(value);
                content_ = value;
                onChanged();
                return this;
            }

            @Override
            public int getCmdValue() {
                return cmd_;
            }

            /**
             * Stores any int unchecked, in the same way as setClientTypeValue. Numbers missing
             * from CommandType, such as 4, survive serialization but read back as UNRECOGNIZED.
             */
            public Message.Builder setCmdValue(final int value) {
                cmd_ = value;
                onChanged();
                return this;
            }

            @Override
            public CommandType getCmd() {
                final CommandType result = CommandType.valueOf(cmd_);
                return result == null ? CommandType.UNRECOGNIZED : result;
            }

            /**
             * As with setClientType, a null value or UNRECOGNIZED throws and leaves cmd_
             * unchanged.
             */
            public Message.Builder setCmd(final CommandType value) {
                Objects.requireNonNull(value);
                cmd_ = value.getNumber();
                onChanged();
                return this;
            }

            /**
             * Resets to 0, which is HEARTBEAT_REQUEST, the value that writeTo omits.
             */
            public Message.Builder clearCmd() {
                cmd_ = 0;
                onChanged();
                return this;
            }

            @Override
            public int getAckValue() {
                return ack_;
            }

            /**
             * Unchecked raw setter. Values above 3 are stored and read back through getAck as
             * UNRECOGNIZED.
             */
            public Message.Builder setAckValue(final int value) {
                ack_ = value;
                onChanged();
                return this;
            }

            @Override
            public AckType getAck() {
                final AckType result = AckType.valueOf(ack_);
                return result == null ? AckType.UNRECOGNIZED : result;
            }

            /**
             * A null value or UNRECOGNIZED throws before ack_ changes, as in the other typed enum
             * setters.
             */
            public Message.Builder setAck(final AckType value) {
                Objects.requireNonNull(value);
                ack_ = value.getNumber();
                onChanged();
                return this;
            }

            /**
             * Resets to 0, which is NO_ACK, so no acknowledgement field is written.
             */
            public Message.Builder clearAck() {
                ack_ = 0;
                onChanged();
                return this;
            }

            /**
             * True when either holder is active. Once getCreateTimeBuilder has been called, the
             * field counts as present even if the Timestamp is still all zeros, and it will be
             * serialized.
             */
            @Override
            public boolean hasCreateTime() {
                return createTimeBuilder_ != null || createTime_ != null;
            }

            /**
             * Like Message.getCreateTime it never returns null. When a nested builder is active,
             * it returns that builder's current message.
             */
            @Override
            public Timestamp getCreateTime() {
                if (createTimeBuilder_ == null) {
                    return createTime_ == null ? Timestamp.getDefaultInstance() : createTime_;
                } else {
                    return createTimeBuilder_.getMessage();
                }
            }

            /**
             * On the plain path a null value throws NullPointerException. When a nested builder is
             * active, the value is handed to it instead, so edits made through an earlier
             * getCreateTimeBuilder result are replaced.
             */
            public Message.Builder setCreateTime(final Timestamp value) {
                if (createTimeBuilder_ == null) {
                    Objects.requireNonNull(value);
                    createTime_ = value;
                    onChanged();
                } else {
                    createTimeBuilder_.setMessage(value);
                }
                return this;
            }

            /**
             * Builds the passed builder at once, so later changes to builderForValue do not reach
             * this message.
             */
            public Message.Builder setCreateTime(final Timestamp.Builder builderForValue) {
                if (createTimeBuilder_ == null) {
                    createTime_ = builderForValue.build();
                    onChanged();
                } else {
                    createTimeBuilder_.setMessage(builderForValue.build());
                }
                return this;
            }

            /**
             * Merges into an existing Timestamp field by field; for example, an existing value
             * with seconds 5 and nanos 7 merged with seconds 9 gives seconds 9 and nanos 7. With
             * no existing value, the argument is taken as is.
             */
            public Message.Builder mergeCreateTime(final Timestamp value) {
                if (createTimeBuilder_ == null) {
                    if (createTime_ != null) {
                        createTime_ =
                                Timestamp.newBuilder(createTime_).mergeFrom(value).buildPartial();
                    } else {
                        createTime_ = value;
                    }
                    onChanged();
                } else {
                    createTimeBuilder_.mergeFrom(value);
                }
                return this;
            }

            /**
             * Clears both holders. In the nested case the builder reference is simply dropped, so
             * a Timestamp.Builder obtained earlier no longer affects this message.
             */
            public Message.Builder clearCreateTime() {
                if (createTimeBuilder_ == null) {
                    createTime_ = null;
                    onChanged();
                } else {
                    createTime_ = null;
                    createTimeBuilder_ = null;
                }
                return this;
            }

            /**
             * Switches to the nested form and returns a mutable builder. Edits made through it
             * show up in this Builder and in the next build, and the field counts as present from
             * then on.
             */
            public Timestamp.Builder getCreateTimeBuilder() {
                onChanged();
                return getCreateTimeFieldBuilder().getBuilder();
            }

            /**
             * Returns the nested builder's live view when one is active and never returns null,
             * without building a Timestamp.
             */
            @Override
            public TimestampOrBuilder getCreateTimeOrBuilder() {
                if (createTimeBuilder_ != null) {
                    return createTimeBuilder_.getMessageOrBuilder();
                } else {
                    return createTime_ == null ? Timestamp.getDefaultInstance() : createTime_;
                }
            }

            /**
             * Creates the nested builder on first use, seeded with the current value or the
             * default Timestamp, then clears createTime_ so only one holder has data. isClean and
             * getParentForChildren connect the nested builder's change reports to this builder.
             */
            private SingleFieldBuilderV3<Timestamp, Timestamp.Builder, TimestampOrBuilder> getCreateTimeFieldBuilder() {
                if (createTimeBuilder_ == null) {
                    createTimeBuilder_ =
                            new SingleFieldBuilderV3<Timestamp, Timestamp.Builder, TimestampOrBuilder>(getCreateTime(), getParentForChildren(), isClean());
                    createTime_ = null;
                }
                return createTimeBuilder_;
            }

            /**
             * Final override that only narrows the return type; the unknown-field set given here
             * replaces the builder's current one.
             */
            public final Message.Builder setUnknownFields(final UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            /**
             * Adds the given unknown fields to those already held instead of replacing them;
             * Builder.mergeFrom uses this.
             */
            public final Message.Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }

        /**
         * <pre>
         *指令枚举
         * </pre>
         * <p>
         * Protobuf enum {@code Message.CommandType}
         */
        public enum CommandType implements ProtocolMessageEnum {
            /**
             * <pre>
             *IM心跳测试
             * </pre>
             *
             * <code>HEARTBEAT_REQUEST = 0;</code>
             */
            HEARTBEAT_REQUEST(0), /**
             * <pre>
             *IM心跳回复
             * </pre>
             *
             * <code>HEARTBEAT_RESPONSE = 1;</code>
             */
            HEARTBEAT_RESPONSE(1), /**
             * <pre>
             *客户端更新
             * </pre>
             *
             * <code>CLIENT_UPDATE = 3;</code>
             */
            CLIENT_UPDATE(3), /**
             * <pre>
             *05 - IM推送消息
             * </pre>
             *
             * <code>NOTIFY_MSG = 5;</code>
             */
            NOTIFY_MSG(5), /**
             * <pre>
             *06 - 轿车司机端在线聊天
             * </pre>
             *
             * <code>ONLINE_CAR_CHAT = 6;</code>
             */
            ONLINE_CAR_CHAT(6), /**
             * <pre>
             *07 - 轿车司机端在线聊天消息已读
             * </pre>
             *
             * <code>ONLINE_CAR_CHAT_READ = 7;</code>
             */
            ONLINE_CAR_CHAT_READ(7), /**
             * <pre>
             *08-轿车服务升级服务器
             * </pre>
             *
             * <code>CAR_SERVER_TYPE_UPGRADE = 8;</code>
             */
            CAR_SERVER_TYPE_UPGRADE(8), /**
             * <pre>
             * 30 - 服务器提示订单变化
             * </pre>
             *
             * <code>ORDER_CHANGE = 30;</code>
             */
            ORDER_CHANGE(30), /**
             * <pre>
             *50 - 申请接订单
             * </pre>
             *
             * <code>DRIVER_RECEIVE_ORDER = 50;</code>
             */
            DRIVER_RECEIVE_ORDER(50), /**
             * <pre>
             *51-司机告知可以开始接单
             * </pre>
             *
             * <code>DRIVER_START_RECEIVE_ORDER = 51;</code>
             */
            DRIVER_START_RECEIVE_ORDER(51), /**
             * <pre>
             *52-司机告知设置为停止接单
             * </pre>
             *
             * <code>DRIVER_STOP_RECEIVE_ORDER = 52;</code>
             */
            DRIVER_STOP_RECEIVE_ORDER(52), /**
             * <pre>
             *53-上传经纬度
             * </pre>
             *
             * <code>DRIVER_SEND_GPS = 53;</code>
             */
            DRIVER_SEND_GPS(53), /**
             * <pre>
             *54-乘客地理位置
             * </pre>
             *
             * <code>PASSENGER_LOCATION = 54;</code>
             */
            PASSENGER_LOCATION(54), /**
             * <pre>
             *56-乘客异常订单
             * </pre>
             *
             * <code>PASSENGER_ABNORMAL_ORDER = 56;</code>
             */
            PASSENGER_ABNORMAL_ORDER(56), /**
             * <pre>
             *57-乘客发送IM消息
             * </pre>
             *
             * <code>PASSENGER_IM = 57;</code>
             */
            PASSENGER_IM(57), /**
             * <pre>
             *70-乘客允许接收司机订单
             * </pre>
             *
             * <code>PASSENGER_RECEIVE_ORDER = 70;</code>
             */
            PASSENGER_RECEIVE_ORDER(70), /**
             * <pre>
             *71-乘客停止接收司机订单
             * </pre>
             *
             * <code>PASSENGER_STOP_ORDER = 71;</code>
             */
            PASSENGER_STOP_ORDER(71), /**
             * <pre>
             *72-推送乘客经纬度
             * </pre>
             *
             * <code>PASSENGER_SEND_GPS = 72;</code>
             */
            PASSENGER_SEND_GPS(72), /**
             * <pre>
             *73-推送实时司机位置
             * </pre>
             *
             * <code>DRIVER_LOCATION = 73;</code>
             */
            DRIVER_LOCATION(73), /**
             * <pre>
             *74-司机发送IM消息
             * </pre>
             *
             * <code>DRIVER_IM = 74;</code>
             */
            DRIVER_IM(74), UNRECOGNIZED(-1);

            /**
             * <pre>
             *IM心跳测试
             * </pre>
             *
             * <code>HEARTBEAT_REQUEST = 0;</code>
             */
            public static final int HEARTBEAT_REQUEST_VALUE = 0;

            /**
             * <pre>
             *IM心跳回复
             * </pre>
             *
             * <code>HEARTBEAT_RESPONSE = 1;</code>
             */
            public static final int HEARTBEAT_RESPONSE_VALUE = 1;

            /**
             * <pre>
             *客户端更新
             * </pre>
             *
             * <code>CLIENT_UPDATE = 3;</code>
             */
            public static final int CLIENT_UPDATE_VALUE = 3;

            /**
             * <pre>
             *05 - IM推送消息
             * </pre>
             *
             * <code>NOTIFY_MSG = 5;</code>
             */
            public static final int NOTIFY_MSG_VALUE = 5;

            /**
             * <pre>
             *06 - 轿车司机端在线聊天
             * </pre>
             *
             * <code>ONLINE_CAR_CHAT = 6;</code>
             */
            public static final int ONLINE_CAR_CHAT_VALUE = 6;

            /**
             * <pre>
             *07 - 轿车司机端在线聊天消息已读
             * </pre>
             *
             * <code>ONLINE_CAR_CHAT_READ = 7;</code>
             */
            public static final int ONLINE_CAR_CHAT_READ_VALUE = 7;

            /**
             * <pre>
             *08-轿车服务升级服务器
             * </pre>
             *
             * <code>CAR_SERVER_TYPE_UPGRADE = 8;</code>
             */
            public static final int CAR_SERVER_TYPE_UPGRADE_VALUE = 8;

            /**
             * <pre>
             * 30 - 服务器提示订单变化
             * </pre>
             *
             * <code>ORDER_CHANGE = 30;</code>
             */
            public static final int ORDER_CHANGE_VALUE = 30;

            /**
             * <pre>
             *50 - 申请接订单
             * </pre>
             *
             * <code>DRIVER_RECEIVE_ORDER = 50;</code>
             */
            public static final int DRIVER_RECEIVE_ORDER_VALUE = 50;

            /**
             * <pre>
             *51-司机告知可以开始接单
             * </pre>
             *
             * <code>DRIVER_START_RECEIVE_ORDER = 51;</code>
             */
            public static final int DRIVER_START_RECEIVE_ORDER_VALUE = 51;

            /**
             * <pre>
             *52-司机告知设置为停止接单
             * </pre>
             *
             * <code>DRIVER_STOP_RECEIVE_ORDER = 52;</code>
             */
            public static final int DRIVER_STOP_RECEIVE_ORDER_VALUE = 52;

            /**
             * <pre>
             *53-上传经纬度
             * </pre>
             *
             * <code>DRIVER_SEND_GPS = 53;</code>
             */
            public static final int DRIVER_SEND_GPS_VALUE = 53;

            /**
             * <pre>
             *54-乘客地理位置
             * </pre>
             *
             * <code>PASSENGER_LOCATION = 54;</code>
             */
            public static final int PASSENGER_LOCATION_VALUE = 54;

            /**
             * <pre>
             *56-乘客异常订单
             * </pre>
             *
             * <code>PASSENGER_ABNORMAL_ORDER = 56;</code>
             */
            public static final int PASSENGER_ABNORMAL_ORDER_VALUE = 56;

            /**
             * <pre>
             *57-乘客发送IM消息
             * </pre>
             *
             * <code>PASSENGER_IM = 57;</code>
             */
            public static final int PASSENGER_IM_VALUE = 57;

            /**
             * <pre>
             *70-乘客允许接收司机订单
             * </pre>
             *
             * <code>PASSENGER_RECEIVE_ORDER = 70;</code>
             */
            public static final int PASSENGER_RECEIVE_ORDER_VALUE = 70;

            /**
             * <pre>
             *71-乘客停止接收司机订单
             * </pre>
             *
             * <code>PASSENGER_STOP_ORDER = 71;</code>
             */
            public static final int PASSENGER_STOP_ORDER_VALUE = 71;

            /**
             * <pre>
             *72-推送乘客经纬度
             * </pre>
             *
             * <code>PASSENGER_SEND_GPS = 72;</code>
             */
            public static final int PASSENGER_SEND_GPS_VALUE = 72;

            /**
             * <pre>
             *73-推送实时司机位置
             * </pre>
             *
             * <code>DRIVER_LOCATION = 73;</code>
             */
            public static final int DRIVER_LOCATION_VALUE = 73;

            /**
             * <pre>
             *74-司机发送IM消息
             * </pre>
             *
             * <code>DRIVER_IM = 74;</code>
             */
            public static final int DRIVER_IM_VALUE = 74;

            /**
             * Number-to-constant lookup for the protobuf runtime. It delegates to forNumber, so
             * unknown numbers give null.
             */
            private static final Internal.EnumLiteMap<CommandType> internalValueMap =
                    new Internal.EnumLiteMap<CommandType>() {
                        public CommandType findValueByNumber(final int number) {
                            return CommandType.forNumber(number);
                        }
                    };

            /**
             * Cached copy of values(), indexed by descriptor index in
             * valueOf(EnumValueDescriptor). Declaration order must match the descriptor's value
             * order: ORDER_CHANGE is at index 7 even though its number is 30.
             */
            private static final CommandType[] VALUES = values();

            private final int value;

            private CommandType(final int value) {
                this.value = value;
            }

            /**
             * Throws for UNRECOGNIZED, which has no wire number. Code that may hold the result of
             * getCmd should read getCmdValue when it needs the raw number.
             */
            @Override
            public final int getNumber() {
                if (this == UNRECOGNIZED) {
                    throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
                }
                return value;
            }

            /**
             * @param value The number of the enum to look for.
             * @return The enum associated with the given number.
             * @deprecated Use {@link #forNumber(int)} instead.
             */
            @Deprecated
            public static CommandType valueOf(final int value) {
                return forNumber(value);
            }

            /**
             * The numbers have gaps (2, 4, 9 to 29, 31 to 49, 55, 58 to 69) and anything past 74;
             * each of these returns null, for example 55. The enum getters on Message turn that
             * null into UNRECOGNIZED.
             */
            public static CommandType forNumber(final int value) {
                switch (value) {
                    case 0:
                        return HEARTBEAT_REQUEST;
                    case 1:
                        return HEARTBEAT_RESPONSE;
                    case 3:
                        return CLIENT_UPDATE;
                    case 5:
                        return NOTIFY_MSG;
                    case 6:
                        return ONLINE_CAR_CHAT;
                    case 7:
                        return ONLINE_CAR_CHAT_READ;
                    case 8:
                        return CAR_SERVER_TYPE_UPGRADE;
                    case 30:
                        return ORDER_CHANGE;
                    case 50:
                        return DRIVER_RECEIVE_ORDER;
                    case 51:
                        return DRIVER_START_RECEIVE_ORDER;
                    case 52:
                        return DRIVER_STOP_RECEIVE_ORDER;
                    case 53:
                        return DRIVER_SEND_GPS;
                    case 54:
                        return PASSENGER_LOCATION;
                    case 56:
                        return PASSENGER_ABNORMAL_ORDER;
                    case 57:
                        return PASSENGER_IM;
                    case 70:
                        return PASSENGER_RECEIVE_ORDER;
                    case 71:
                        return PASSENGER_STOP_ORDER;
                    case 72:
                        return PASSENGER_SEND_GPS;
                    case 73:
                        return DRIVER_LOCATION;
                    case 74:
                        return DRIVER_IM;
                    default:
                        return null;
                }
            }

            public static Internal.EnumLiteMap<CommandType> internalGetValueMap() {
                return internalValueMap;
            }

            /**
             * Looks up the descriptor by ordinal, which works only because declaration order
             * matches descriptor order. UNRECOGNIZED, declared last, has no entry and throws
             * instead.
             */
            public final Descriptors.EnumValueDescriptor getValueDescriptor() {
                if (this == UNRECOGNIZED) {
                    throw new IllegalStateException("Can't get the descriptor of an unrecognized enum value.");
                }
                return getDescriptor().getValues().get(ordinal());
            }

            public final Descriptors.EnumDescriptor getDescriptorForType() {
                return getDescriptor();
            }

            /**
             * CommandType is nested enum index 0 of Message. AckType (1) and ClientType (2) depend
             * on the same order in the descriptor data.
             */
            public static final Descriptors.EnumDescriptor getDescriptor() {
                return Message.getDescriptor().getEnumTypes().get(0);
            }

            /**
             * Rejects descriptors that belong to another enum type. Index -1 marks a value the
             * descriptor does not know and maps to UNRECOGNIZED; any other index selects from
             * VALUES.
             */
            public static CommandType valueOf(final Descriptors.EnumValueDescriptor desc) {
                if (desc.getType() != getDescriptor()) {
                    throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
                }
                if (desc.getIndex() == -1) {
                    return UNRECOGNIZED;
                }
                return VALUES[desc.getIndex()];
            }
        }

        /**
         * <pre>
         *确认类型
         * </pre>
         * <p>
         * Protobuf enum {@code Message.AckType}
         */
        public enum AckType implements ProtocolMessageEnum {
            /**
             * <pre>
             *不需要确认
             * </pre>
             *
             * <code>NO_ACK = 0;</code>
             */
            NO_ACK(0), /**
             * <pre>
             *自动确认
             * </pre>
             *
             * <code>AUTO_ACK = 1;</code>
             */
            AUTO_ACK(1), /**
             * <pre>
             *客户端确认
             * </pre>
             *
             * <code>CLIENT_ACK = 2;</code>
             */
            CLIENT_ACK(2), /**
             * <pre>
             *服务器确认
             * </pre>
             *
             * <code>SERVER_ACK = 3;</code>
             */
            SERVER_ACK(3), UNRECOGNIZED(-1);

            /**
             * <pre>
             *不需要确认
             * </pre>
             *
             * <code>NO_ACK = 0;</code>
             */
            public static final int NO_ACK_VALUE = 0;

            /**
             * <pre>
             *自动确认
             * </pre>
             *
             * <code>AUTO_ACK = 1;</code>
             */
            public static final int AUTO_ACK_VALUE = 1;

            /**
             * <pre>
             *客户端确认
             * </pre>
             *
             * <code>CLIENT_ACK = 2;</code>
             */
            public static final int CLIENT_ACK_VALUE = 2;

            /**
             * <pre>
             *服务器确认
             * </pre>
             *
             * <code>SERVER_ACK = 3;</code>
             */
            public static final int SERVER_ACK_VALUE = 3;

            /**
             * Runtime lookup for AckType numbers. It delegates to forNumber, so anything outside 0
             * to 3 gives null.
             */
            private static final Internal.EnumLiteMap<AckType> internalValueMap =
                    new Internal.EnumLiteMap<AckType>() {
                        public AckType findValueByNumber(final int number) {
                            return AckType.forNumber(number);
                        }
                    };

            /**
             * Indexed by descriptor index. Here numbers 0 to 3 are contiguous, so index and number
             * match for every constant except UNRECOGNIZED.
             */
            private static final AckType[] VALUES = values();

            private final int value;

            private AckType(final int value) {
                this.value = value;
            }

            /**
             * Throws for UNRECOGNIZED; raw numbers for unknown values are only available through
             * getAckValue.
             */
            @Override
            public final int getNumber() {
                if (this == UNRECOGNIZED) {
                    throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
                }
                return value;
            }

            /**
             * @param value The number of the enum to look for.
             * @return The enum associated with the given number.
             * @deprecated Use {@link #forNumber(int)} instead.
             */
            @Deprecated
            public static AckType valueOf(final int value) {
                return forNumber(value);
            }

            /**
             * Numbers 0 to 3 map to the four constants; any other value, such as 4 or -1, returns
             * null.
             */
            public static AckType forNumber(final int value) {
                switch (value) {
                    case 0:
                        return NO_ACK;
                    case 1:
                        return AUTO_ACK;
                    case 2:
                        return CLIENT_ACK;
                    case 3:
                        return SERVER_ACK;
                    default:
                        return null;
                }
            }

            public static Internal.EnumLiteMap<AckType> internalGetValueMap() {
                return internalValueMap;
            }

            /**
             * Looks up the descriptor by ordinal; UNRECOGNIZED, declared last, has no entry and
             * throws instead.
             */
            public final Descriptors.EnumValueDescriptor getValueDescriptor() {
                if (this == UNRECOGNIZED) {
                    throw new IllegalStateException("Can't get the descriptor of an unrecognized enum value.");
                }
                return getDescriptor().getValues().get(ordinal());
            }

            public final Descriptors.EnumDescriptor getDescriptorForType() {
                return getDescriptor();
            }

            /**
             * Second nested enum of Message, so it sits at index 1.
             */
            public static final Descriptors.EnumDescriptor getDescriptor() {
                return Message.getDescriptor().getEnumTypes().get(1);
            }

            /**
             * Same checks as CommandType.valueOf(EnumValueDescriptor): the type must match, and
             * index -1 gives UNRECOGNIZED.
             */
            public static AckType valueOf(final Descriptors.EnumValueDescriptor desc) {
                if (desc.getType() != getDescriptor()) {
                    throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
                }
                if (desc.getIndex() == -1) {
                    return UNRECOGNIZED;
                }
                return VALUES[desc.getIndex()];
            }
        }

        /**
         * <pre>
         *客户端类型枚举
         * </pre>
         * <p>
         * Protobuf enum {@code Message.ClientType}
         */
        public enum ClientType implements ProtocolMessageEnum {
            /**
             * <pre>
             *司机端
             * </pre>
             *
             * <code>DRIVER = 0;</code>
             */
            DRIVER(0), /**
             * <pre>
             *乘客APP端
             * </pre>
             *
             * <code>PASSENGER = 1;</code>
             */
            PASSENGER(1), UNRECOGNIZED(-1);

            /**
             * <pre>
             *司机端
             * </pre>
             *
             * <code>DRIVER = 0;</code>
             */
            public static final int DRIVER_VALUE = 0;

            /**
             * <pre>
             *乘客APP端
             * </pre>
             *
             * <code>PASSENGER = 1;</code>
             */
            public static final int PASSENGER_VALUE = 1;

            /**
             * Runtime lookup for ClientType numbers. Only 0 and 1 resolve to a constant; every
             * other number gives null.
             */
            private static final Internal.EnumLiteMap<ClientType> internalValueMap =
                    new Internal.EnumLiteMap<ClientType>() {
                        public ClientType findValueByNumber(final int number) {
                            return ClientType.forNumber(number);
                        }
                    };

            /**
             * Cached values() indexed by descriptor index: DRIVER at 0, PASSENGER at 1.
             */
            private static final ClientType[] VALUES = values();

            private final int value;

            private ClientType(final int value) {
                this.value = value;
            }

            /**
             * Throws for UNRECOGNIZED, like the other enums, so the raw number comes from
             * getClientTypeValue.
             */
            @Override
            public final int getNumber() {
                if (this == UNRECOGNIZED) {
                    throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
                }
                return value;
            }

            /**
             * @param value The number of the enum to look for.
             * @return The enum associated with the given number.
             * @deprecated Use {@link #forNumber(int)} instead.
             */
            @Deprecated
            public static ClientType valueOf(final int value) {
                return forNumber(value);
            }

            /**
             * Only 0 and 1 resolve; any other client type number returns null, and Message reports
             * it as UNRECOGNIZED.
             */
            public static ClientType forNumber(final int value) {
                switch (value) {
                    case 0:
                        return DRIVER;
                    case 1:
                        return PASSENGER;
                    default:
                        return null;
                }
            }

            public static Internal.EnumLiteMap<ClientType> internalGetValueMap() {
                return internalValueMap;
            }

            /**
             * Looks up the descriptor by ordinal; UNRECOGNIZED, declared last, has no entry and
             * throws instead.
             */
            public final Descriptors.EnumValueDescriptor getValueDescriptor() {
                if (this == UNRECOGNIZED) {
                    throw new IllegalStateException("Can't get the descriptor of an unrecognized enum value.");
                }
                return getDescriptor().getValues().get(ordinal());
            }

            public final Descriptors.EnumDescriptor getDescriptorForType() {
                return getDescriptor();
            }

            /**
             * Third nested enum of Message, so it sits at index 2.
             */
            public static final Descriptors.EnumDescriptor getDescriptor() {
                return Message.getDescriptor().getEnumTypes().get(2);
            }

            /**
             * Same type and index checks as the other two enums' descriptor-based valueOf.
             */
            public static ClientType valueOf(final Descriptors.EnumValueDescriptor desc) {
                if (desc.getType() != getDescriptor()) {
                    throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
                }
                if (desc.getIndex() == -1) {
                    return UNRECOGNIZED;
                }
                return VALUES[desc.getIndex()];
            }
        }
    }

    /**
     * Descriptor of Message itself, assigned once in the static block and read by the
     * getDescriptor methods of Message and Builder.
     */
    private static final Descriptors.Descriptor internal_static_Message_descriptor;

    /**
     * Maps descriptor fields to accessor methods for reflective access. It is resolved lazily
     * through ensureFieldAccessorsInitialized.
     */
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_Message_fieldAccessorTable;

    /**
     * File-level descriptor for everything in this class. The static block assigns it, and the
     * enums and Message reach their descriptors through it.
     */
    private static Descriptors.FileDescriptor descriptor;

    static {
        // Serialized file descriptor, split into string literals. Its field numbers, enum values
        // and enum order must match the switch cases, forNumber tables and descriptor indexes used
        // above, or reflection and the index-based enum lookups will disagree with the wire
        // format.
        final String[] descriptorData = {"\n\023proto/Message.proto\032\037google/protobuf/time" + "stamp.proto\"\357\006\n\007Message\022\021\n\trequestId\030\001 " + "\001(\t\022\016\n\006osName\030\002 \001(\t\022\021\n\tosVersion\030\003 \001(\t\022" + "\024\n\014clientUserId\030\004 \001(\t\022\'\n\nclientType\030\005 \001(" + "\0162\023.Message.ClientType\022\025\n\rclientVersion\030\006" + " \001(\t\022\017\n\007content\030\007 \001(\t\022!\n\003cmd\030\010 \001(\0162\024.Mes" + "sage.CommandType\022\035\n\003ack\030\t \001(\0162\020.Message." + "AckType\022.\n\ncreateTime\030\n \001(\0132\032.google.prot" + "obuf.Timestamp\"\346\003\n\013CommandType\022\025\n\021HEARTBE" + "AT_REQUEST\020\000\022\026\n\022HEARTBEAT_RESPONSE\020\001\022\021\n\r" + "CLIENT_UPDATE\020\003\022\016\n\nNOTIFY_MSG\020\005\022\023\n\017ONLINE" + "_CAR_CHAT\020\006\022\030\n\024ONLINE_CAR_CHAT_READ\020\007\022\033\n" + "\027CAR_SERVER_TYPE_UPGRADE\020\010\022\020\n\014ORDER_CHANG" + "E\020\036\022\030\n\024DRIVER_RECEIVE_ORDER\0202\022\036\n\032DRIVER_S" + "TART_RECEIVE_ORDER\0203\022\035\n\031DRIVER_STOP_RECEI" + "VE_ORDER\0204\022\023\n\017DRIVER_SEND_GPS\0205\022\026\n\022PASSE" + "NGER_LOCATION\0206\022\034\n\030PASSENGER_ABNORMAL_ORD" + "ER\0208\022\020\n\014PASSENGER_IM\0209\022\033\n\027PASSENGER_RECEI" + "VE_ORDER\020F\022\030\n\024PASSENGER_STOP_ORDER\020G\022\026\n\022" + "PASSENGER_SEND_GPS\020H\022\023\n\017DRIVER_LOCATION\020" + "I\022\r\n\tDRIVER_IM\020J\"C\n\007AckType\022\n\n\006NO_ACK\020\000\022" + "\014\n\010AUTO_ACK\020\001\022\016\n\nCLIENT_ACK\020\002\022\016\n\nSERVER_" + "ACK\020\003\"\'\n\nClientType\022\n\n\006DRIVER\020\000\022\r\n\tPASSE" + "NGER\020\001B1\n\"com.anglin.netty.protocol.protobufB\013MessageBaseb\006proto3"};
        // Builds the file descriptor from that data. Timestamp's file descriptor is passed as a
        // dependency because createTime refers to that message type.
        descriptor = com.google.protobuf.Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[]{TimestampProto.getDescriptor()});
        // Message is the first and only top-level message type in the file descriptor, so it sits
        // at index 0.
        internal_static_Message_descriptor = getDescriptor().getMessageTypes().get(0);
        // Each name is a camel-case accessor stem, such as RequestId for getRequestId and
        // setRequestId, listed in field-number order; it must match the methods above for
        // reflection to resolve them.
        internal_static_Message_fieldAccessorTable =
                new GeneratedMessageV3.FieldAccessorTable(internal_static_Message_descriptor, new String[]{"RequestId", "OsName", "OsVersion", "ClientUserId", "ClientType", "ClientVersion", "Content", "Cmd", "Ack", "CreateTime"});
        TimestampProto.getDescriptor();
    }
}
