package mobi.lannevel.proto;

public final class CameraSnapshotBuilder extends
        com.google.a.k {
    private int bitField0_;
    private MessageType type = MessageType.GET_ALL_CAMERA_DATA;
    private CameraCountResponse settings = CameraCountResponse.getDefaultInstance();
    private CameraConnectRequest lens = CameraConnectRequest.getDefaultInstance();
    private CameraInfoRequest sensor = CameraInfoRequest.getDefaultInstance();
    private Iso zoom = Iso.getDefaultInstance();
    private CameraDisconnectRequest exposure = CameraDisconnectRequest.getDefaultInstance();
    private CameraMessage focus = CameraMessage.getDefaultInstance();
    private FlashMode flash = FlashMode.getDefaultInstance();
    private PageRange scene = PageRange.getDefaultInstance();
    private Cursor2 whiteBalance = Cursor2.getDefaultInstance();
    private Brightness stabilization = Brightness.getDefaultInstance();
    private CameraIdRequest metering = CameraIdRequest.getDefaultInstance();
    private Bounds colorCorrection = Bounds.getDefaultInstance();
    private CameraDataResponse autoFocusRegion = CameraDataResponse.getDefaultInstance();
    private Viewport faceDetection = Viewport.getDefaultInstance();
    private Anchor previewSize = Anchor.getDefaultInstance();

    private CameraSnapshotBuilder() {
    }

    static CameraSnapshotBuilder create() {
        return new CameraSnapshotBuilder();
    }

    public CameraSnapshotBuilder mergeFrom(final CameraSnapshot other) {
        if (other == CameraSnapshot.getDefaultInstance()) {
            return this;
        }
        if (other.hasType()) {
            type = other.type;
            bitField0_ |= 0x00000001;
        }
        if (other.hasSettings()) {
            if ((bitField0_ & 0x00000002) == 0x00000002
                    && settings != CameraCountResponse.getDefaultInstance()) {
                settings = settings.toBuilder().mergeFrom(other.settings).buildPartial();
            } else {
                settings = other.settings;
            }
            bitField0_ |= 0x00000002;
        }
        if (other.hasLens()) {
            if ((bitField0_ & 0x00000004) == 0x00000004
                    && lens != CameraConnectRequest.getDefaultInstance()) {
                lens = lens.toBuilder().mergeFrom(other.lens).buildPartial();
            } else {
                lens = other.lens;
            }
            bitField0_ |= 0x00000004;
        }
        if (other.hasSensor()) {
            if ((bitField0_ & 0x00000008) == 0x00000008
                    && sensor != CameraInfoRequest.getDefaultInstance()) {
                sensor = sensor.toBuilder().mergeFrom(other.sensor).buildPartial();
            } else {
                sensor = other.sensor;
            }
            bitField0_ |= 0x00000008;
        }
        if (other.hasZoom()) {
            if ((bitField0_ & 0x00000010) == 0x00000010
                    && zoom != Iso.getDefaultInstance()) {
                zoom = zoom.toBuilder().mergeFrom(other.zoom).buildPartial();
            } else {
                zoom = other.zoom;
            }
            bitField0_ |= 0x00000010;
        }
        if (other.hasExposure()) {
            if ((bitField0_ & 0x00000020) == 0x00000020
                    && exposure != CameraDisconnectRequest.getDefaultInstance()) {
                exposure = exposure.toBuilder().mergeFrom(other.exposure).buildPartial();
            } else {
                exposure = other.exposure;
            }
            bitField0_ |= 0x00000020;
        }
        if (other.hasFocus()) {
            if ((bitField0_ & 0x00000040) == 0x00000040
                    && focus != CameraMessage.getDefaultInstance()) {
                focus = focus.toBuilder().mergeFrom(other.focus).buildPartial();
            } else {
                focus = other.focus;
            }
            bitField0_ |= 0x00000040;
        }
        if (other.hasFlash()) {
            if ((bitField0_ & 0x00000080) == 0x00000080
                    && flash != FlashMode.getDefaultInstance()) {
                flash = flash.toBuilder().mergeFrom(other.flash).buildPartial();
            } else {
                flash = other.flash;
            }
            bitField0_ |= 0x00000080;
        }
        if (other.hasScene()) {
            if ((bitField0_ & 0x00000100) == 0x00000100
                    && scene != PageRange.getDefaultInstance()) {
                scene = scene.toBuilder().mergeFrom(other.scene).buildPartial();
            } else {
                scene = other.scene;
            }
            bitField0_ |= 0x00000100;
        }
        if (other.hasWhiteBalance()) {
            if ((bitField0_ & 0x00000200) == 0x00000200
                    && whiteBalance != Cursor2.getDefaultInstance()) {
                whiteBalance = whiteBalance.toBuilder().mergeFrom(other.whiteBalance).buildPartial();
            } else {
                whiteBalance = other.whiteBalance;
            }
            bitField0_ |= 0x00000200;
        }
        if (other.hasStabilization()) {
            if ((bitField0_ & 0x00000400) == 0x00000400
                    && stabilization != Brightness.getDefaultInstance()) {
                stabilization = stabilization.toBuilder().mergeFrom(other.stabilization).buildPartial();
            } else {
                stabilization = other.stabilization;
            }
            bitField0_ |= 0x00000400;
        }
        if (other.hasMetering()) {
            if ((bitField0_ & 0x00000800) == 0x00000800
                    && metering != CameraIdRequest.getDefaultInstance()) {
                metering = metering.toBuilder().mergeFrom(other.metering).buildPartial();
            } else {
                metering = other.metering;
            }
            bitField0_ |= 0x00000800;
        }
        if (other.hasColorCorrection()) {
            if ((bitField0_ & 0x00001000) == 0x00001000
                    && colorCorrection != Bounds.getDefaultInstance()) {
                colorCorrection = colorCorrection.toBuilder().mergeFrom(other.colorCorrection).buildPartial();
            } else {
                colorCorrection = other.colorCorrection;
            }
            bitField0_ |= 0x00001000;
        }
        if (other.hasAutoFocusRegion()) {
            if ((bitField0_ & 0x00002000) == 0x00002000
                    && autoFocusRegion != CameraDataResponse.getDefaultInstance()) {
                autoFocusRegion = autoFocusRegion.toBuilder().mergeFrom(other.autoFocusRegion).buildPartial();
            } else {
                autoFocusRegion = other.autoFocusRegion;
            }
            bitField0_ |= 0x00002000;
        }
        if (other.hasFaceDetection()) {
            if ((bitField0_ & 0x00004000) == 0x00004000
                    && faceDetection != Viewport.getDefaultInstance()) {
                faceDetection = faceDetection.toBuilder().mergeFrom(other.faceDetection).buildPartial();
            } else {
                faceDetection = other.faceDetection;
            }
            bitField0_ |= 0x00004000;
        }
        if (other.hasPreviewSize()) {
            if ((bitField0_ & 0x00008000) == 0x00008000
                    && previewSize != Anchor.getDefaultInstance()) {
                previewSize = previewSize.toBuilder().mergeFrom(other.previewSize).buildPartial();
            } else {
                previewSize = other.previewSize;
            }
            bitField0_ |= 0x00008000;
        }
        return this;
    }

    public CameraSnapshotBuilder a(final CameraSnapshot other) {
        return mergeFrom(other);
    }

    @Override
    public CameraSnapshot build() {
        final CameraSnapshot result = buildPartial();
        if (!result.e()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public CameraSnapshot buildPartial() {
        final CameraSnapshot result = new CameraSnapshot(this);
        result.type = type;
        result.settings = settings;
        result.lens = lens;
        result.sensor = sensor;
        result.zoom = zoom;
        result.exposure = exposure;
        result.focus = focus;
        result.flash = flash;
        result.scene = scene;
        result.whiteBalance = whiteBalance;
        result.stabilization = stabilization;
        result.metering = metering;
        result.colorCorrection = colorCorrection;
        result.autoFocusRegion = autoFocusRegion;
        result.faceDetection = faceDetection;
        result.previewSize = previewSize;
        result.bitField0_ = bitField0_;
        return result;
    }

    public CameraSnapshot d() {
        return buildPartial();
    }
}
