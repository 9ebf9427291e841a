// Stand-in for an internal of protobuf-lite as shaded inside Google Mobile Ads (MessageLite), which
// the registry does not serve; app.ads.XChaCha20KeyManager names it. It has only the members that
// code calls.
package app.ads;

public interface ProtoMessage {
}
