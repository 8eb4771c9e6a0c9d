/*
 * Tests the generated KesselTestService code against a fresh in-process server per test, covering
 * the message wire encoding, replies through the blocking, blocking-v2, future and async stubs,
 * UNIMPLEMENTED answers from a service that overrides nothing, and the protobuf descriptors with
 * their HTTP options. start() fills the server and channel fields, and stop() closes them after
 * every test. Tests that start no server leave those fields null, and stop() then does nothing.
 * Collector turns async callbacks into a future, and the tests wait on it with a timeout.
 */
package org.garreto.api.common.v1;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.google.api.AnnotationsProto;
import com.google.protobuf.Descriptors;
import io.grpc.ManagedChannel;
import io.grpc.MethodDescriptor;
import io.grpc.Server;
import io.grpc.Status;
import io.grpc.StatusRuntimeException;
import io.grpc.inprocess.InProcessChannelBuilder;
import io.grpc.inprocess.InProcessServerBuilder;
import io.grpc.protobuf.ProtoMethodDescriptorSupplier;
import io.grpc.stub.BlockingClientCall;
import io.grpc.stub.StreamObserver;
import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class KesselTestServiceTest {
  private static final TestResponse ONE =
      TestResponse.newBuilder().setStatus("ready").setCode(200).build();
  /**
   * Three responses with distinct statuses and codes, so a dropped, duplicated or reordered
   * message fails the list comparison.
   */
  private static final List<TestStreamResponse> STREAM = List.of(
      TestStreamResponse.newBuilder().setStatus("first").setCode(1).build(),
      TestStreamResponse.newBuilder().setStatus("second").setCode(2).build(),
      TestStreamResponse.newBuilder().setStatus("third").setCode(3).build());

  private Server server;
  private ManagedChannel channel;

  /**
   * A freshly generated name keeps each test's server apart, and directExecutor on both ends runs
   * calls without handing them to a thread pool.
   */
  private void start(KesselTestServiceGrpc.KesselTestServiceImplBase service) throws Exception {
    String name = InProcessServerBuilder.generateName();
    server = InProcessServerBuilder.forName(name).directExecutor().addService(service).build().start();
    channel = InProcessChannelBuilder.forName(name).directExecutor().build();
  }

  private void startFullService() throws Exception {
    start(new KesselTestServiceGrpc.KesselTestServiceImplBase() {
      @Override
      public void doRpcOne(TestRequest request, StreamObserver<TestResponse> observer) {
        observer.onNext(ONE);
        observer.onCompleted();
      }

      @Override
      public void doRpcStream(TestStreamRequest request, StreamObserver<TestStreamResponse> observer) {
        STREAM.forEach(observer::onNext);
        observer.onCompleted();
      }
    });
  }

  @AfterEach
  void stop() throws Exception {
    // JUnit builds a new instance per test, so the fields stay null when a test never called
    // start, as in the wire-format and descriptor tests.
    if (server == null) {
      return;
    }
    // shutdownNow also cancels any call that a failed assertion left open, so the next test starts
    // clean.
    channel.shutdownNow().awaitTermination(5, TimeUnit.SECONDS);
    server.shutdownNow().awaitTermination(5, TimeUnit.SECONDS);
  }

  @Test
  void messagesRoundTripThroughTheWireFormat() throws Exception {
    byte[] wire = ONE.toByteArray();
    assertEquals(0x0a, wire[0]); // field 1, length-delimited: status
    // Status "ready" encodes as tag 0x0a, a length byte of 5 and five characters, so the tag of
    // the code field sits at index 2 + 5 = 7.
    assertEquals(0x10, wire[2 + "ready".length()]); // field 2, varint: code
    MethodDescriptor<TestRequest, TestResponse> method = KesselTestServiceGrpc.getDoRpcOneMethod();
    assertEquals(ONE, method.parseResponse(new ByteArrayInputStream(wire)));
    // An empty byte array carries no fields, so it parses to the default instance.
    assertEquals(TestStreamResponse.getDefaultInstance(), TestStreamResponse.parseFrom(new byte[0]));
  }

  @Test
  void doRpcOneReturnsTheServiceResponseThroughEveryStub() throws Exception {
    startFullService();
    TestRequest request = TestRequest.getDefaultInstance();
    assertEquals(ONE, KesselTestServiceGrpc.newBlockingStub(channel).doRpcOne(request));
    assertEquals(ONE, KesselTestServiceGrpc.newBlockingV2Stub(channel).doRpcOne(request));
    assertEquals(ONE, KesselTestServiceGrpc.newFutureStub(channel).doRpcOne(request).get(5, TimeUnit.SECONDS));
    Collector<TestResponse> async = new Collector<>();
    KesselTestServiceGrpc.newStub(channel).doRpcOne(request, async);
    // The async stub reports through Collector, so the single reply arrives as a one-element list
    // once onCompleted fires.
    assertEquals(List.of(ONE), async.done.get(5, TimeUnit.SECONDS));
  }

  @Test
  void doRpcStreamDeliversEveryResponseInOrderThenEnds() throws Exception {
    startFullService();
    TestStreamRequest request = TestStreamRequest.getDefaultInstance();

    List<TestStreamResponse> blocking = new ArrayList<>();
    Iterator<TestStreamResponse> iterator = KesselTestServiceGrpc.newBlockingStub(channel).doRpcStream(request);
    iterator.forEachRemaining(blocking::add);
    assertEquals(STREAM, blocking);

    List<TestStreamResponse> blockingV2 = new ArrayList<>();
    BlockingClientCall<?, TestStreamResponse> call =
        KesselTestServiceGrpc.newBlockingV2Stub(channel).doRpcStream(request);
    // read waits up to five seconds for each message and returns null once the stream has ended,
    // which stops the loop.
    for (TestStreamResponse response; (response = call.read(5, TimeUnit.SECONDS)) != null; ) {
      blockingV2.add(response);
    }
    assertEquals(STREAM, blockingV2);
    // Once the end has been read, hasNext is false and the untimed read returns null instead of
    // blocking.
    assertFalse(call.hasNext());
    assertNull(call.read());

    Collector<TestStreamResponse> async = new Collector<>();
    KesselTestServiceGrpc.newStub(channel).doRpcStream(request, async);
    assertEquals(STREAM, async.done.get(5, TimeUnit.SECONDS));
  }

  @Test
  void methodsTheServiceLeavesOutAnswerUnimplemented() throws Exception {
    start(new KesselTestServiceGrpc.KesselTestServiceImplBase() {});
    StatusRuntimeException one = assertThrows(StatusRuntimeException.class,
        () -> KesselTestServiceGrpc.newBlockingStub(channel).doRpcOne(TestRequest.getDefaultInstance()));
    assertEquals(Status.Code.UNIMPLEMENTED, one.getStatus().getCode());
    // A blocking streaming call surfaces the server's failure only when the iterator is first
    // consulted, so hasNext is what throws here.
    StatusRuntimeException stream = assertThrows(StatusRuntimeException.class,
        () -> KesselTestServiceGrpc.newBlockingStub(channel)
            .doRpcStream(TestStreamRequest.getDefaultInstance()).hasNext());
    assertEquals(Status.Code.UNIMPLEMENTED, stream.getStatus().getCode());
  }

  @Test
  void descriptorsDescribeTheServiceWithItsHttpRules() throws Exception {
    Descriptors.ServiceDescriptor service =
        org.garreto.api.common.v1.Test.getDescriptor().findServiceByName("KesselTestService");
    assertEquals(KesselTestServiceGrpc.SERVICE_NAME, service.getFullName());
    // The google.api.http option of each method holds its GET path.
    assertEquals("/rpc1", service.findMethodByName("DoRpcOne").getOptions()
        .getExtension(AnnotationsProto.http).getGet());
    Descriptors.MethodDescriptor stream = service.findMethodByName("DoRpcStream");
    assertEquals("/rpc2", stream.getOptions().getExtension(AnnotationsProto.http).getGet());
    assertEquals(TestStreamResponse.getDescriptor(), stream.getOutputType());

    List<String> resolved = new ArrayList<>();
    // Each gRPC method's schema descriptor links back to the protobuf method, whose name must
    // rebuild the full method name as service name, slash, method name.
    for (MethodDescriptor<?, ?> method : KesselTestServiceGrpc.getServiceDescriptor().getMethods()) {
      Descriptors.MethodDescriptor proto =
          ((ProtoMethodDescriptorSupplier) method.getSchemaDescriptor()).getMethodDescriptor();
      assertEquals(method.getFullMethodName(), KesselTestServiceGrpc.SERVICE_NAME + "/" + proto.getName());
      assertEquals(service, proto.getService());
      resolved.add(proto.getName());
    }
    // This also checks the order in which the generated service descriptor lists its methods.
    assertEquals(List.of("DoRpcOne", "DoRpcStream"), resolved);
  }

  /** Gathers what an async call delivers and completes once the call ends. */
  private static final class Collector<T> implements StreamObserver<T> {
    /**
     * Holds every value from onNext, and onCompleted hands this same list to done.
     */
    final List<T> received = new ArrayList<>();
    final CompletableFuture<List<T>> done = new CompletableFuture<>();

    @Override public void onNext(T value) { received.add(value); }
    /**
     * An error completes the future exceptionally, so a waiting get throws ExecutionException
     * instead of returning a partial list.
     */
    @Override public void onError(Throwable t) { done.completeExceptionally(t); }
    @Override public void onCompleted() { done.complete(received); }
  }
}
