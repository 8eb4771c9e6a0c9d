/*
 * Holds the protobuf file descriptor for the KesselTestService schema, built once in a static
 * initializer from encoded descriptor data and its dependency on the google.api annotations file.
 * The initializer also builds the per-message descriptors and the field accessor tables that the
 * generated message classes use for reflection. The gRPC descriptor suppliers reach this schema
 * through getDescriptor.
 */
package org.garreto.api.common.v1;

public final class Test {
  /**
   * Empty because this file declares no extensions of its own.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
    // The full registry is a subtype of the lite one, so this only casts and delegates.
    registerAllExtensions(
        (com.google.protobuf.ExtensionRegistryLite) registry);
  }
  /**
   * These descriptor and accessor fields are assigned once in the static block below.
   */
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_kessel_common_v1_TestRequest_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_kessel_common_v1_TestRequest_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_kessel_common_v1_TestResponse_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_kessel_common_v1_TestResponse_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_kessel_common_v1_TestStreamRequest_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_kessel_common_v1_TestStreamRequest_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_kessel_common_v1_TestStreamResponse_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_kessel_common_v1_TestStreamResponse_fieldAccessorTable;

  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static  com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // Each character in these literals stands for one byte of the encoded descriptor, so the text
    // must stay exactly as generated.
    String[] descriptorData = {
      "\n\036kessel/relations/v1/test.proto\022\020kessel" +
      ".common.v1\032\034google/api/annotations.proto\"" +
      "\r\n\013TestRequest\",\n\014TestResponse\022\016\n\006status" +
      "\030\001 \001(\t\022\014\n\004code\030\002 \001(\r\"\023\n\021TestStreamReques" +
      "t\"2\n\022TestStreamResponse\022\016\n\006status\030\001 \001(\t\022\014" +
      "\n\004code\030\002 \001(\r2\330\001\n\021KesselTestService\022X\n\010Do" +
      "RpcOne\022\035.kessel.common.v1.TestRequest\032\036.k" +
      "essel.common.v1.TestResponse\"\r\202\323\344\223\002\007\022\005/rp" +
      "c1\022i\n\013DoRpcStream\022#.kessel.common.v1.Test" +
      "StreamRequest\032$.kessel.common.v1.TestStre" +
      "amResponse\"\r\202\323\344\223\002\007\022\005/rpc20\001B_\n org.projec" +
      "t_kessel.api.common.v1P\001Z9github.com/pro" +
      "ject-kessel/common-api/api/kessel/common/" +
      "v1b\006proto3"
    };
    // The dependency array must list the files that the encoded data imports, or the build fails
    // at class initialization.
    descriptor = com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
          com.google.api.AnnotationsProto.getDescriptor(),
        });
    // Indexes 0 to 3 follow the order in which the messages are declared in the schema. A wrong
    // index would attach a descriptor to the wrong message.
    internal_static_kessel_common_v1_TestRequest_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // The empty name array means TestRequest has no fields to access.
    internal_static_kessel_common_v1_TestRequest_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_kessel_common_v1_TestRequest_descriptor,
        new String[] { });
    internal_static_kessel_common_v1_TestResponse_descriptor =
      getDescriptor().getMessageTypes().get(1);
    // The camel-case names are used to find the getStatus and getCode style accessors on the
    // message class.
    internal_static_kessel_common_v1_TestResponse_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_kessel_common_v1_TestResponse_descriptor,
        new String[] { "Status", "Code", });
    internal_static_kessel_common_v1_TestStreamRequest_descriptor =
      getDescriptor().getMessageTypes().get(2);
    internal_static_kessel_common_v1_TestStreamRequest_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_kessel_common_v1_TestStreamRequest_descriptor,
        new String[] { });
    internal_static_kessel_common_v1_TestStreamResponse_descriptor =
      getDescriptor().getMessageTypes().get(3);
    internal_static_kessel_common_v1_TestStreamResponse_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_kessel_common_v1_TestStreamResponse_descriptor,
        new String[] { "Status", "Code", });
    // Registering the http extension and then updating the descriptor re-parses its options, so
    // that annotation becomes a typed extension instead of unknown fields.
    com.google.protobuf.ExtensionRegistry registry =
        com.google.protobuf.ExtensionRegistry.newInstance();
    registry.add(com.google.api.AnnotationsProto.http);
    com.google.protobuf.Descriptors.FileDescriptor
        .internalUpdateFileDescriptor(descriptor, registry);
    // Forces the annotations class to initialize; the return value is not needed.
    com.google.api.AnnotationsProto.getDescriptor();
  }
}
