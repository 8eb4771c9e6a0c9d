/*
 * Defines the gRPC client and server bindings for the KesselTestService, which has one unary
 * method (DoRpcOne) and one server-streaming method (DoRpcStream). Both method descriptors and the
 * service descriptor are built lazily on first use and cached in volatile static fields. Clients
 * get a stub from one of the four factory methods and call through it, and each call builds a call
 * from its channel, the cached descriptor and the stub's CallOptions. On the server side, an
 * AsyncService implementation is wrapped by bindService, which routes each incoming call through
 * MethodHandlers to the matching service method.
 */
package org.garreto.api.common.v1;

@io.grpc.stub.annotations.GrpcGenerated
public final class KesselTestServiceGrpc {

  private KesselTestServiceGrpc() {}

  /**
   * Used as the prefix of every full method name, so DoRpcOne is addressed as
   * "kessel.common.v1.KesselTestService/DoRpcOne". Client and server must agree on this exact
   * string or calls are not routed.
   */
  public static final java.lang.String SERVICE_NAME = "kessel.common.v1.KesselTestService";

  // Static method descriptors that strictly reflect the proto.
  private static volatile io.grpc.MethodDescriptor<org.garreto.api.common.v1.TestRequest,
      org.garreto.api.common.v1.TestResponse> getDoRpcOneMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "DoRpcOne",
      requestType = org.garreto.api.common.v1.TestRequest.class,
      responseType = org.garreto.api.common.v1.TestResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<org.garreto.api.common.v1.TestRequest,
      org.garreto.api.common.v1.TestResponse> getDoRpcOneMethod() {
    io.grpc.MethodDescriptor<org.garreto.api.common.v1.TestRequest, org.garreto.api.common.v1.TestResponse> getDoRpcOneMethod;
    // Uses double-checked locking: a lock-free read of the volatile field first, then a second
    // check under the class lock, so the descriptor is built at most once and every thread sees
    // the fully built object.
    if ((getDoRpcOneMethod = KesselTestServiceGrpc.getDoRpcOneMethod) == null) {
      synchronized (KesselTestServiceGrpc.class) {
        if ((getDoRpcOneMethod = KesselTestServiceGrpc.getDoRpcOneMethod) == null) {
          // The marshallers take the default instances as prototypes for parsing and serializing
          // messages. The schema supplier only records the method name and looks up the protobuf
          // descriptor when it is asked for one.
          KesselTestServiceGrpc.getDoRpcOneMethod = getDoRpcOneMethod = 
              io.grpc.MethodDescriptor.<org.garreto.api.common.v1.TestRequest, org.garreto.api.common.v1.TestResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "DoRpcOne"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  org.garreto.api.common.v1.TestRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  org.garreto.api.common.v1.TestResponse.getDefaultInstance()))
              .setSchemaDescriptor(new KesselTestServiceMethodDescriptorSupplier("DoRpcOne"))
              .build();
        }
      }
    }
    return getDoRpcOneMethod;
  }

  /**
   * Cached descriptor for DoRpcStream, published in the same way as the DoRpcOne field above.
   */
  private static volatile io.grpc.MethodDescriptor<org.garreto.api.common.v1.TestStreamRequest,
      org.garreto.api.common.v1.TestStreamResponse> getDoRpcStreamMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "DoRpcStream",
      requestType = org.garreto.api.common.v1.TestStreamRequest.class,
      responseType = org.garreto.api.common.v1.TestStreamResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.SERVER_STREAMING)
  public static io.grpc.MethodDescriptor<org.garreto.api.common.v1.TestStreamRequest,
      org.garreto.api.common.v1.TestStreamResponse> getDoRpcStreamMethod() {
    io.grpc.MethodDescriptor<org.garreto.api.common.v1.TestStreamRequest, org.garreto.api.common.v1.TestStreamResponse> getDoRpcStreamMethod;
    // Same lazy, locked build as for DoRpcOne. Here the type is SERVER_STREAMING, so one request
    // can yield any number of responses.
    if ((getDoRpcStreamMethod = KesselTestServiceGrpc.getDoRpcStreamMethod) == null) {
      synchronized (KesselTestServiceGrpc.class) {
        if ((getDoRpcStreamMethod = KesselTestServiceGrpc.getDoRpcStreamMethod) == null) {
          KesselTestServiceGrpc.getDoRpcStreamMethod = getDoRpcStreamMethod = 
              io.grpc.MethodDescriptor.<org.garreto.api.common.v1.TestStreamRequest, org.garreto.api.common.v1.TestStreamResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.SERVER_STREAMING)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "DoRpcStream"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  org.garreto.api.common.v1.TestStreamRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  org.garreto.api.common.v1.TestStreamResponse.getDefaultInstance()))
              .setSchemaDescriptor(new KesselTestServiceMethodDescriptorSupplier("DoRpcStream"))
              .build();
        }
      }
    }
    return getDoRpcStreamMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static KesselTestServiceStub newStub(io.grpc.Channel channel) {
    // The factory is handed to AbstractStub.newStub, which calls it with the given channel and
    // default call options. The same constructor is used later by build() when a stub is copied
    // with changed options.
    io.grpc.stub.AbstractStub.StubFactory<KesselTestServiceStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<KesselTestServiceStub>() {
        @java.lang.Override
        public KesselTestServiceStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new KesselTestServiceStub(channel, callOptions);
        }
      };
    return KesselTestServiceStub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking v2-style stub that supports unary and streaming output calls on the service
   */
  public static KesselTestServiceBlockingV2Stub newBlockingV2Stub(
      io.grpc.Channel channel) {
    io.grpc.stub.AbstractStub.StubFactory<KesselTestServiceBlockingV2Stub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<KesselTestServiceBlockingV2Stub>() {
        @java.lang.Override
        public KesselTestServiceBlockingV2Stub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new KesselTestServiceBlockingV2Stub(channel, callOptions);
        }
      };
    return KesselTestServiceBlockingV2Stub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static KesselTestServiceBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    io.grpc.stub.AbstractStub.StubFactory<KesselTestServiceBlockingStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<KesselTestServiceBlockingStub>() {
        @java.lang.Override
        public KesselTestServiceBlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new KesselTestServiceBlockingStub(channel, callOptions);
        }
      };
    return KesselTestServiceBlockingStub.newStub(factory, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static KesselTestServiceFutureStub newFutureStub(
      io.grpc.Channel channel) {
    io.grpc.stub.AbstractStub.StubFactory<KesselTestServiceFutureStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<KesselTestServiceFutureStub>() {
        @java.lang.Override
        public KesselTestServiceFutureStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new KesselTestServiceFutureStub(channel, callOptions);
        }
      };
    return KesselTestServiceFutureStub.newStub(factory, channel);
  }

  public interface AsyncService {

    /**
     * By default this replies with an UNIMPLEMENTED status, so an implementation only overrides
     * the methods it serves and calls to the others fail cleanly.
     */
    default void doRpcOne(org.garreto.api.common.v1.TestRequest request,
        io.grpc.stub.StreamObserver<org.garreto.api.common.v1.TestResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getDoRpcOneMethod(), responseObserver);
    }

    /**
     * This default also ends the call with UNIMPLEMENTED, through the same unary helper, before
     * any stream response is sent.
     */
    default void doRpcStream(org.garreto.api.common.v1.TestStreamRequest request,
        io.grpc.stub.StreamObserver<org.garreto.api.common.v1.TestStreamResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getDoRpcStreamMethod(), responseObserver);
    }
  }

  /**
   * Base class for the server implementation of the service KesselTestService.
   */
  public static abstract class KesselTestServiceImplBase
      implements io.grpc.BindableService, AsyncService {

    /**
     * Final, so every subclass binds through the static bindService and the mapping from method to
     * handler cannot differ per subclass.
     */
    @java.lang.Override public final io.grpc.ServerServiceDefinition bindService() {
      return KesselTestServiceGrpc.bindService(this);
    }
  }

  /**
   * A stub to allow clients to do asynchronous rpc calls to service KesselTestService.
   */
  public static final class KesselTestServiceStub
      extends io.grpc.stub.AbstractAsyncStub<KesselTestServiceStub> {
    /**
     * Private, so instances come only from newStub or from build().
     */
    private KesselTestServiceStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * AbstractStub calls this when a with-style method (for example a new deadline) needs a copy
     * of the stub with new call options.
     */
    @java.lang.Override
    protected KesselTestServiceStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new KesselTestServiceStub(channel, callOptions);
    }

    /**
     * Returns at once. The single response or the error is delivered later through
     * responseObserver.
     */
    public void doRpcOne(org.garreto.api.common.v1.TestRequest request,
        io.grpc.stub.StreamObserver<org.garreto.api.common.v1.TestResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getDoRpcOneMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Each response arrives through onNext, and the stream ends with onCompleted or onError.
     */
    public void doRpcStream(org.garreto.api.common.v1.TestStreamRequest request,
        io.grpc.stub.StreamObserver<org.garreto.api.common.v1.TestStreamResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncServerStreamingCall(
          getChannel().newCall(getDoRpcStreamMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   * A stub to allow clients to do synchronous rpc calls to service KesselTestService.
   */
  public static final class KesselTestServiceBlockingV2Stub
      extends io.grpc.stub.AbstractBlockingStub<KesselTestServiceBlockingV2Stub> {
    private KesselTestServiceBlockingV2Stub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected KesselTestServiceBlockingV2Stub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new KesselTestServiceBlockingV2Stub(channel, callOptions);
    }

    /**
     * Blocks the calling thread until the response arrives. A failed call is thrown as a
     * StatusRuntimeException instead of being returned.
     */
    public org.garreto.api.common.v1.TestResponse doRpcOne(org.garreto.api.common.v1.TestRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getDoRpcOneMethod(), getCallOptions(), request);
    }

    /**
     * Returns a call object that the caller reads responses from one by one, rather than an
     * iterator. The API is marked experimental, so its shape may change.
     */
    @io.grpc.ExperimentalApi("https://github.com/grpc/grpc-java/issues/10918")
    public io.grpc.stub.BlockingClientCall<?, org.garreto.api.common.v1.TestStreamResponse>
        doRpcStream(org.garreto.api.common.v1.TestStreamRequest request) {
      return io.grpc.stub.ClientCalls.blockingV2ServerStreamingCall(
          getChannel(), getDoRpcStreamMethod(), getCallOptions(), request);
    }
  }

  /**
   * A stub to allow clients to do limited synchronous rpc calls to service KesselTestService.
   */
  public static final class KesselTestServiceBlockingStub
      extends io.grpc.stub.AbstractBlockingStub<KesselTestServiceBlockingStub> {
    private KesselTestServiceBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected KesselTestServiceBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new KesselTestServiceBlockingStub(channel, callOptions);
    }

    /**
     * Blocks the calling thread until the response arrives. A failed call is thrown as a
     * StatusRuntimeException.
     */
    public org.garreto.api.common.v1.TestResponse doRpcOne(org.garreto.api.common.v1.TestRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getDoRpcOneMethod(), getCallOptions(), request);
    }

    /**
     * The iterator blocks in hasNext and next while it waits for the next streamed response.
     * Errors surface as exceptions during iteration, not when this method returns.
     */
    public java.util.Iterator<org.garreto.api.common.v1.TestStreamResponse> doRpcStream(
        org.garreto.api.common.v1.TestStreamRequest request) {
      return io.grpc.stub.ClientCalls.blockingServerStreamingCall(
          getChannel(), getDoRpcStreamMethod(), getCallOptions(), request);
    }
  }

  /**
   * A stub to allow clients to do ListenableFuture-style rpc calls to service KesselTestService.
   */
  public static final class KesselTestServiceFutureStub
      extends io.grpc.stub.AbstractFutureStub<KesselTestServiceFutureStub> {
    private KesselTestServiceFutureStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected KesselTestServiceFutureStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new KesselTestServiceFutureStub(channel, callOptions);
    }

    /**
     * Only the unary method exists here, because a single future cannot carry a stream of
     * responses.
     */
    public com.google.common.util.concurrent.ListenableFuture<org.garreto.api.common.v1.TestResponse> doRpcOne(
        org.garreto.api.common.v1.TestRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getDoRpcOneMethod(), getCallOptions()), request);
    }
  }

  /**
   * These ids select the switch case in MethodHandlers.invoke. Each one must be distinct and must
   * be paired in bindService with the descriptor of the same method.
   */
  private static final int METHODID_DO_RPC_ONE = 0;
  private static final int METHODID_DO_RPC_STREAM = 1;

  /**
   * One handler class serves every method and picks its target by methodId. It implements all four
   * call shapes so it can be passed to any ServerCalls adapter.
   */
  private static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    private final AsyncService serviceImpl;
    private final int methodId;

    MethodHandlers(AsyncService serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // The unchecked casts hold only because bindService pairs each id with the descriptor of the
      // same request and response types. An unknown id throws an AssertionError.
      switch (methodId) {
        case METHODID_DO_RPC_ONE:
          serviceImpl.doRpcOne((org.garreto.api.common.v1.TestRequest) request,
              (io.grpc.stub.StreamObserver<org.garreto.api.common.v1.TestResponse>) responseObserver);
          break;
        case METHODID_DO_RPC_STREAM:
          serviceImpl.doRpcStream((org.garreto.api.common.v1.TestStreamRequest) request,
              (io.grpc.stub.StreamObserver<org.garreto.api.common.v1.TestStreamResponse>) responseObserver);
          break;
        default:
          throw new AssertionError();
      }
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // The service has no client-streaming or bidirectional methods, so no id is valid here and
      // every call throws.
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

  /**
   * Each method descriptor is registered together with the ServerCalls adapter that matches its
   * type: asyncUnaryCall for DoRpcOne and asyncServerStreamingCall for DoRpcStream. Pairing a
   * method with the wrong adapter would break how its calls are handled.
   */
  public static final io.grpc.ServerServiceDefinition bindService(AsyncService service) {
    return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
        .addMethod(
          getDoRpcOneMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              org.garreto.api.common.v1.TestRequest,
              org.garreto.api.common.v1.TestResponse>(
                service, METHODID_DO_RPC_ONE)))
        .addMethod(
          getDoRpcStreamMethod(),
          io.grpc.stub.ServerCalls.asyncServerStreamingCall(
            new MethodHandlers<
              org.garreto.api.common.v1.TestStreamRequest,
              org.garreto.api.common.v1.TestStreamResponse>(
                service, METHODID_DO_RPC_STREAM)))
        .build();
  }

  /**
   * Links the gRPC descriptors to the protobuf schema by resolving the file descriptor from Test
   * and then the service by name. findServiceByName returns null if that name is not in the file.
   */
  private static abstract class KesselTestServiceBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoFileDescriptorSupplier, io.grpc.protobuf.ProtoServiceDescriptorSupplier {
    KesselTestServiceBaseDescriptorSupplier() {}

    @java.lang.Override
    public com.google.protobuf.Descriptors.FileDescriptor getFileDescriptor() {
      return org.garreto.api.common.v1.Test.getDescriptor();
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.ServiceDescriptor getServiceDescriptor() {
      return getFileDescriptor().findServiceByName("KesselTestService");
    }
  }

  /**
   * Gives the service-level descriptor its schema, with no method name of its own.
   */
  private static final class KesselTestServiceFileDescriptorSupplier
      extends KesselTestServiceBaseDescriptorSupplier {
    KesselTestServiceFileDescriptorSupplier() {}
  }

  /**
   * Looks up the protobuf method descriptor by name each time it is asked. A name that is not in
   * the service yields null.
   */
  private static final class KesselTestServiceMethodDescriptorSupplier
      extends KesselTestServiceBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoMethodDescriptorSupplier {
    private final java.lang.String methodName;

    KesselTestServiceMethodDescriptorSupplier(java.lang.String methodName) {
      this.methodName = methodName;
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.MethodDescriptor getMethodDescriptor() {
      return getServiceDescriptor().findMethodByName(methodName);
    }
  }

  /**
   * Built once by getServiceDescriptor and shared by bindService and any other callers.
   */
  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    // Reads the volatile field once into a local variable, so the fast path makes a single
    // volatile read. The method getters called under the lock take the same monitor again, which
    // is allowed because Java locks are reentrant.
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (KesselTestServiceGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .setSchemaDescriptor(new KesselTestServiceFileDescriptorSupplier())
              .addMethod(getDoRpcOneMethod())
              .addMethod(getDoRpcStreamMethod())
              .build();
        }
      }
    }
    return result;
  }
}
