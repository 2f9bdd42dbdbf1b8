package almero.connector.tableau.client;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;
import javax.annotation.concurrent.NotThreadSafe;

import org.immutables.value.Generated;

@ParametersAreNonnullByDefault
@Generated(from = "ServerInfoResponse", generator = "Immutables")
@SuppressFBWarnings
@Immutable
public final class ImmutableServerInfoResponse implements ServerInfoResponse {
  private final ServerInfo serverInfo;

  private ImmutableServerInfoResponse(ServerInfo serverInfo) {
    this.serverInfo = serverInfo;
  }

  @JsonProperty("serverInfo")
  @Override
  public ServerInfo serverInfo() {
    return serverInfo;
  }

  public final ImmutableServerInfoResponse withServerInfo(ServerInfo value) {
    if (this.serverInfo == value) return this;
    ServerInfo newValue = Objects.requireNonNull(value, "serverInfo");
    return new ImmutableServerInfoResponse(newValue);
  }

  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableServerInfoResponse
        && equalTo(0, (ImmutableServerInfoResponse) another);
  }

  private boolean equalTo(int synthetic, ImmutableServerInfoResponse another) {
    return serverInfo.equals(another.serverInfo);
  }

  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + serverInfo.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "ServerInfoResponse{"
        + "serverInfo=" + serverInfo
        + "}";
  }

  @Deprecated
  @JsonDeserialize
  @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.NONE)
  @Generated(from = "ServerInfoResponse", generator = "Immutables")
  static final class Json implements ServerInfoResponse {
    @Nullable ServerInfo serverInfo;
    @JsonProperty("serverInfo")
    public void setServerInfo(ServerInfo serverInfo) {
      this.serverInfo = serverInfo;
    }
    @Override
    public ServerInfo serverInfo() { throw new UnsupportedOperationException(); }
  }

  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static ImmutableServerInfoResponse fromJson(Json json) {
    Builder builder = builder();
    if (json.serverInfo != null) {
      builder.serverInfo(json.serverInfo);
    }
    return builder.build();
  }

  public static ImmutableServerInfoResponse copyOf(ServerInfoResponse instance) {
    if (instance instanceof ImmutableServerInfoResponse) {
      return (ImmutableServerInfoResponse) instance;
    }
    return ImmutableServerInfoResponse.builder()
        .from(instance)
        .build();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Generated(from = "ServerInfoResponse", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_SERVER_INFO = 0x1L;
    private long initBits = 0x1L;

    private @Nullable ServerInfo serverInfo;

    private Builder() {
    }

    public final Builder from(ServerInfoResponse instance) {
      Objects.requireNonNull(instance, "instance");
      serverInfo(instance.serverInfo());
      return this;
    }

    @JsonProperty("serverInfo")
    public final Builder serverInfo(ServerInfo serverInfo) {
      this.serverInfo = Objects.requireNonNull(serverInfo, "serverInfo");
      initBits &= ~INIT_BIT_SERVER_INFO;
      return this;
    }

    public ImmutableServerInfoResponse build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableServerInfoResponse(serverInfo);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_SERVER_INFO) != 0) attributes.add("serverInfo");
      return "Cannot build ServerInfoResponse, some of required attributes are not set " + attributes;
    }
  }
}
