/*
 * Defines lite protocol-buffer message types: contours made of three-float points, detector
 * options, landmark, part and region groups built from LabelInfo, and a record holding RecordData,
 * plus the ContourType enum and a repeated Contour extension. Each message creates one default
 * instance in its static block and registers it by class. Each message also answers runtime
 * requests through dynamicMethod, whose cases create instances or builders, describe the schema,
 * hand out the default, lazily build a shared parser, or report initialization. Static setters
 * write a field and raise its presence bit in bitField0, and the builder setters call copyOnWrite
 * first once the builder has built. FaceRecord.parseFrom decodes bytes through the schema registry
 * and turns decoding failures into InvalidProtocolBufferException.
 */
package vision.face.proto;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class FaceProtos {
  /**
   * Repeated extension on ExtendedMessage whose elements are Contour messages; it is assigned in
   * the outer static block, so reading it triggers FaceProtos initialization, which in turn
   * initializes Contour for its default instance.
   */
  public static final GeneratedMessage.Extension<ExtendedMessage, List<Contour>> contourList;

  /**
   * Message holding a repeated list of ContourPoint entries plus an int field and presence bits;
   * its schema info also references ContourTypeVerifier.
   */
  public static final class Contour extends GeneratedMessage<Contour, Contour.ContourBuilder> implements MessageLiteOrBuilder {
    public static final Contour defaultInstance;
    public static volatile Parser<Contour> parser;
    public int bitField0;
    public int flags;
    /**
     * Every new Contour starts with the same shared EMPTY list object, reached through a raw-type
     * cast.
     */
    public ProtobufList<ContourPoint> points = (ProtobufList<ContourPoint>) (ProtobufList) ProtobufArrayList.EMPTY;

    static {
      // Creates the single default instance and registers it under its class in registry, so
      // lookups by class find the same object that dynamicMethod's case 4 returns.
      Contour contour = new Contour();
      defaultInstance = contour;
      registry.put(Contour.class, contour);
    }

    public static final class ContourBuilder extends GeneratedMessage.Builder<Contour, ContourBuilder> implements MessageLiteOrBuilder {
      /**
       * The marker argument is ignored; case 2 of dynamicMethod passes null, and the builder
       * always starts from Contour.defaultInstance.
       */
      public ContourBuilder(SyntheticMessageInfoMarker marker) {
        super(Contour.defaultInstance);
      }
    }

    /**
     * A point with three float coordinates and presence bits; its dynamicMethod follows the same
     * case layout as Contour's.
     */
    public static final class ContourPoint extends GeneratedMessage<ContourPoint, ContourPoint.ContourPointBuilder> implements MessageLiteOrBuilder {
      public static final ContourPoint defaultInstance;
      public static volatile Parser<ContourPoint> parser;
      public int bitField0;
      public float x;
      public float y;
      public float z;

      public static final class ContourPointBuilder extends GeneratedMessage.Builder<ContourPoint, ContourPointBuilder> implements MessageLiteOrBuilder {
        public ContourPointBuilder(SyntheticMessageInfoMarker marker) {
          super(ContourPoint.defaultInstance);
        }
      }

      @Override
      public final Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {
        // The case number comes from SyntheticMessageInfoMarker.methodCases indexed by
        // methodToInvoke - 1, so a methodToInvoke of 0 throws ArrayIndexOutOfBoundsException
        // before the switch, and an entry that maps outside cases 1 to 7 ends in
        // UnsupportedOperationException.
        switch (SyntheticMessageInfoMarker.methodCases[methodToInvoke - 1]) {
          case 1:
            return new ContourPoint();
          case 2:
            return new ContourPointBuilder(null);
          case 3:
            // Case 3 describes the schema: the object array and info string are handed to
            // RawMessageInfo together with the default instance.
            Object[] objArr = new Object[]{"", "", "", ""};
            return new RawMessageInfo(defaultInstance, "", objArr);
          case 4:
            return defaultInstance;
          case 5:
            // Double-checked lazy creation: the volatile field is read once into a local, and only
            // when it is null is the class lock taken and the field read again, so concurrent
            // first calls install a single DefaultParser and every caller gets that same object.
            Parser<ContourPoint> parser2 = parser;
            if (parser2 == null) {
              synchronized (ContourPoint.class) {
                Parser<ContourPoint> parser3 = parser;
                parser2 = parser3;
                if (parser3 == null) {
                  DefaultParser defaultParser = new DefaultParser(defaultInstance);
                  parser = defaultParser;
                  parser2 = defaultParser;
                }
              }
            }
            return parser2;
          case 6:
            // Case 6 reports the byte 1 without looking at any field, and case 7 ignores its
            // arguments; unlike FaceRecord, this type keeps no memoized initialization state.
            return Byte.valueOf((byte) 1);
          case 7:
            return null;
          default:
            throw new UnsupportedOperationException();
        }
      }

      static {
        ContourPoint contourPoint = new ContourPoint();
        defaultInstance = contourPoint;
        registry.put(ContourPoint.class, contourPoint);
      }
    }

    /**
     * Enum of contour kinds numbered 0 to 15 in declaration order; the stored value equals the
     * ordinal for every constant here.
     */
    public static enum ContourType implements EnumLite {
      CONTOUR_UNKNOWN(0),
      FACE_OVAL(1),
      LEFT_EYEBROW_TOP(2),
      LEFT_EYEBROW_BOTTOM(3),
      RIGHT_EYEBROW_TOP(4),
      RIGHT_EYEBROW_BOTTOM(5),
      LEFT_EYE(6),
      RIGHT_EYE(7),
      UPPER_LIP_TOP(8),
      UPPER_LIP_BOTTOM(9),
      LOWER_LIP_TOP(10),
      LOWER_LIP_BOTTOM(11),
      NOSE_BRIDGE(12),
      NOSE_BOTTOM(13),
      LEFT_CHEEK_CENTER(14),
      RIGHT_CHEEK_CENTER(15);
      
      public final int value;

      private ContourType(int value2) {
        this.value = value2;
      }

      @Override
      public final int getNumber() {
        return this.value;
      }

      /**
       * Maps a wire number back to a constant, and any number outside 0 to 15 returns null:
       * forNumber(15) gives RIGHT_CHEEK_CENTER, while forNumber(16) or forNumber(-1) gives null,
       * so callers must handle null for unknown values.
       */
      public static ContourType forNumber(int value2) {
        switch (value2) {
          case 0:
            return CONTOUR_UNKNOWN;
          case 1:
            return FACE_OVAL;
          case 2:
            return LEFT_EYEBROW_TOP;
          case 3:
            return LEFT_EYEBROW_BOTTOM;
          case 4:
            return RIGHT_EYEBROW_TOP;
          case 5:
            return RIGHT_EYEBROW_BOTTOM;
          case 6:
            return LEFT_EYE;
          case 7:
            return RIGHT_EYE;
          case 8:
            return UPPER_LIP_TOP;
          case 9:
            return UPPER_LIP_BOTTOM;
          case 10:
            return LOWER_LIP_TOP;
          case 11:
            return LOWER_LIP_BOTTOM;
          case 12:
            return NOSE_BRIDGE;
          case 13:
            return NOSE_BOTTOM;
          case 14:
            return LEFT_CHEEK_CENTER;
          case 15:
            return RIGHT_CHEEK_CENTER;
          default:
            return null;
        }
      }

      /**
       * Joins the enum class name, this constant's identity hash in hex, its numeric value and its
       * name; the identity hash can differ between runs, so the text is not stable enough to parse
       * or persist.
       */
      @Override
      public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(ContourType.class.getName());
        stringBuilder.append("");
        stringBuilder.append(Integer.toHexString(System.identityHashCode(this)));
        stringBuilder.append("");
        stringBuilder.append(this.value);
        stringBuilder.append("");
        stringBuilder.append(name());
        stringBuilder.append("");
        return stringBuilder.toString();
      }
    }

    /**
     * Same dispatch as ContourPoint.dynamicMethod; case 3's object array also carries
     * ContourTypeVerifier.INSTANCE and ContourPoint.class for the schema.
     */
    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {
      switch (SyntheticMessageInfoMarker.methodCases[methodToInvoke - 1]) {
        case 1:
          return new Contour();
        case 2:
          return new ContourBuilder(null);
        case 3:
          Object[] objArr = new Object[]{"", "", ContourTypeVerifier.INSTANCE, "", ContourPoint.class};
          return new RawMessageInfo(defaultInstance, "", objArr);
        case 4:
          return defaultInstance;
        case 5:
          Parser<Contour> parser2 = parser;
          if (parser2 == null) {
            synchronized (Contour.class) {
              Parser<Contour> parser3 = parser;
              parser2 = parser3;
              if (parser3 == null) {
                DefaultParser defaultParser = new DefaultParser(defaultInstance);
                parser = defaultParser;
                parser2 = defaultParser;
              }
            }
          }
          return parser2;
        case 6:
          return Byte.valueOf((byte) 1);
        case 7:
          return null;
        default:
          throw new UnsupportedOperationException();
      }
    }
  }

  /**
   * Detector settings: three enum-valued modes stored as ints, boolean switches, float tuning
   * values and three nested LabelInfo groups, each optional field tracked by a bit in bitField0.
   */
  public static final class DetectorOptions extends GeneratedMessage<DetectorOptions, DetectorOptions.DetectorOptionsBuilder> implements MessageLiteOrBuilder {
    public static final DetectorOptions defaultInstance;
    public static volatile Parser<DetectorOptions> parser;
    public int bitField0;
    public boolean classificationEnabled;
    public boolean contoursEnabled;
    public FaceLandmarks landmarks;
    public FaceParts faceParts;
    public FaceRegions regions;
    public boolean trackingEnabled;
    /**
     * Non-zero defaults set per instance are minSize 0.1, each mode 1, angleDegrees 45 and
     * threshold 0.5; every new DetectorOptions, including the default instance, starts with these
     * values.
     */
    public float minSize = 0.1f;
    public int performanceMode = 1;
    public int landmarkMode = 1;
    public int contourMode = 1;
    public float angleDegrees = 45.0f;
    public float threshold = 0.5f;

    public static final class DetectorOptionsBuilder extends GeneratedMessage.Builder<DetectorOptions, DetectorOptionsBuilder> implements MessageLiteOrBuilder {
      public DetectorOptionsBuilder() {
        super(DetectorOptions.defaultInstance);
      }

      public final DetectorOptionsBuilder setPerformanceMode(PerformanceMode mode) {
        // When this builder has already built, copyOnWrite runs before the write and built is
        // cleared afterwards, so later setters on the same builder skip it; the change itself goes
        // through the static setter on instance.
        if (built) {
          copyOnWrite();
          built = false;
        }
        DetectorOptions.setPerformanceMode(instance, mode);
        return this;
      }

      public final DetectorOptionsBuilder setContourMode(ContourMode mode) {
        if (built) {
          copyOnWrite();
          built = false;
        }
        DetectorOptions.setContourMode(instance, mode);
        return this;
      }

      /**
       * The marker is ignored; dynamicMethod case 2 uses this constructor with null, giving the
       * same start state as the no-argument constructor.
       */
      public DetectorOptionsBuilder(SyntheticMessageInfoMarker marker) {
        super(DetectorOptions.defaultInstance);
      }
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {
      switch (SyntheticMessageInfoMarker.methodCases[methodToInvoke - 1]) {
        case 1:
          return new DetectorOptions();
        case 2:
          return new DetectorOptionsBuilder(null);
        case 3:
          // Schema entries for the three mode fields are paired with PerformanceModeConverter,
          // LandmarkModeConverter and ContourModeConverter.
          Object[] objArr = new Object[]{"", "", "", PerformanceModeConverter.INSTANCE, "", LandmarkModeConverter.INSTANCE, "", ContourModeConverter.INSTANCE, "", "", "", "", "", "", "", ""};
          return new RawMessageInfo(defaultInstance, "", objArr);
        case 4:
          return defaultInstance;
        case 5:
          Parser<DetectorOptions> parser2 = parser;
          if (parser2 == null) {
            synchronized (DetectorOptions.class) {
              Parser<DetectorOptions> parser3 = parser;
              parser2 = parser3;
              if (parser3 == null) {
                DefaultParser defaultParser = new DefaultParser(defaultInstance);
                parser = defaultParser;
                parser2 = defaultParser;
              }
            }
          }
          return parser2;
        case 6:
          return Byte.valueOf((byte) 1);
        case 7:
          return null;
        default:
          throw new UnsupportedOperationException();
      }
    }

    static {
      DetectorOptions detectorOptions = new DetectorOptions();
      defaultInstance = detectorOptions;
      registry.put(DetectorOptions.class, detectorOptions);
    }

    /**
     * Stores the group and sets bit 0x400; a null options reaches throw null, which raises
     * NullPointerException, and a null landmarks fails at getClass() before any field changes.
     */
    public static void setLandmarks(DetectorOptions options, FaceLandmarks landmarks) {
      if (options != null) {
        landmarks.getClass();
        options.landmarks = landmarks;
        options.bitField0 |= 0x400;
        return;
      }
      throw null;
    }

    /**
     * Same pattern with bit 0x200; together with 0x400 and 0x800 from the landmarks and regions
     * setters, setting all three groups yields 0xE00 in bitField0.
     */
    public static void setFaceParts(DetectorOptions options, FaceParts faceParts) {
      if (options != null) {
        faceParts.getClass();
        options.faceParts = faceParts;
        options.bitField0 |= 0x200;
        return;
      }
      throw null;
    }

    public static void setRegions(DetectorOptions options, FaceRegions regions) {
      if (options != null) {
        regions.getClass();
        options.regions = regions;
        options.bitField0 |= 0x800;
        return;
      }
      throw null;
    }

    /**
     * Stores mode.value as an int and sets bit 4; a null mode throws NullPointerException at the
     * field read, after the options null check.
     */
    public static void setLandmarkMode(DetectorOptions options, LandmarkMode mode) {
      if (options != null) {
        options.landmarkMode = mode.value;
        options.bitField0 |= 4;
        return;
      }
      throw null;
    }

    /**
     * Bit 2 marks the performance mode; for example, calling setPerformanceMode and then
     * setContourMode on fresh options turns bitField0 from 0 into 2 | 8 = 10.
     */
    public static void setPerformanceMode(DetectorOptions options, PerformanceMode mode) {
      if (options != null) {
        options.performanceMode = mode.value;
        options.bitField0 |= 2;
        return;
      }
      throw null;
    }

    /**
     * Bit 8 marks the contour mode; unlike the group setters, these enum setters do not call
     * getClass() on the argument, and the null check comes from reading mode.value.
     */
    public static void setContourMode(DetectorOptions options, ContourMode mode) {
      if (options != null) {
        options.contourMode = mode.value;
        options.bitField0 |= 8;
        return;
      }
      throw null;
    }
  }

  /**
   * Two optional LabelInfo landmarks tracked by bits 1 and 2; dispatch matches the other messages.
   */
  public static final class FaceLandmarks extends GeneratedMessage<FaceLandmarks, FaceLandmarks.FaceLandmarksBuilder> implements MessageLiteOrBuilder {
    public static final FaceLandmarks defaultInstance;
    public static volatile Parser<FaceLandmarks> parser;
    public int bitField0;
    public LabelInfo landmarkOne;
    public LabelInfo landmarkTwo;

    public static final class FaceLandmarksBuilder extends GeneratedMessage.Builder<FaceLandmarks, FaceLandmarksBuilder> implements MessageLiteOrBuilder {
      public FaceLandmarksBuilder() {
        super(FaceLandmarks.defaultInstance);
      }

      public FaceLandmarksBuilder(SyntheticMessageInfoMarker marker) {
        super(FaceLandmarks.defaultInstance);
      }
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {
      switch (SyntheticMessageInfoMarker.methodCases[methodToInvoke - 1]) {
        case 1:
          return new FaceLandmarks();
        case 2:
          return new FaceLandmarksBuilder(null);
        case 3:
          Object[] objArr = new Object[]{"", "", ""};
          return new RawMessageInfo(defaultInstance, "", objArr);
        case 4:
          return defaultInstance;
        case 5:
          Parser<FaceLandmarks> parser2 = parser;
          if (parser2 == null) {
            synchronized (FaceLandmarks.class) {
              Parser<FaceLandmarks> parser3 = parser;
              parser2 = parser3;
              if (parser3 == null) {
                DefaultParser defaultParser = new DefaultParser(defaultInstance);
                parser = defaultParser;
                parser2 = defaultParser;
              }
            }
          }
          return parser2;
        case 6:
          return Byte.valueOf((byte) 1);
        case 7:
          return null;
        default:
          throw new UnsupportedOperationException();
      }
    }

    static {
      FaceLandmarks faceLandmarks = new FaceLandmarks();
      defaultInstance = faceLandmarks;
      registry.put(FaceLandmarks.class, faceLandmarks);
    }

    /**
     * A null faceLandmarks triggers throw null (NullPointerException); a null landmarkOne fails at
     * getClass(), so neither the field nor bit 1 is touched.
     */
    public static void setLandmarkOne(FaceLandmarks faceLandmarks, LabelInfo landmarkOne) {
      if (faceLandmarks != null) {
        landmarkOne.getClass();
        faceLandmarks.landmarkOne = landmarkOne;
        faceLandmarks.bitField0 |= 1;
        return;
      }
      throw null;
    }

    /**
     * Sets bit 2, so setting both landmarks gives a bitField0 of 3.
     */
    public static void setLandmarkTwo(FaceLandmarks faceLandmarks, LabelInfo landmarkTwo) {
      if (faceLandmarks != null) {
        landmarkTwo.getClass();
        faceLandmarks.landmarkTwo = landmarkTwo;
        faceLandmarks.bitField0 |= 2;
        return;
      }
      throw null;
    }
  }

  /**
   * Three optional LabelInfo parts tracked by bits 1, 2 and 4, following the part number rather
   * than field declaration order.
   */
  public static final class FaceParts extends GeneratedMessage<FaceParts, FaceParts.FacePartsBuilder> implements MessageLiteOrBuilder {
    public static final FaceParts defaultInstance;
    public static volatile Parser<FaceParts> parser;
    public int bitField0;
    public LabelInfo partOne;
    public LabelInfo partThree;
    public LabelInfo partTwo;

    public static final class FacePartsBuilder extends GeneratedMessage.Builder<FaceParts, FacePartsBuilder> implements MessageLiteOrBuilder {
      public FacePartsBuilder() {
        super(FaceParts.defaultInstance);
      }

      public FacePartsBuilder(SyntheticMessageInfoMarker marker) {
        super(FaceParts.defaultInstance);
      }
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {
      switch (SyntheticMessageInfoMarker.methodCases[methodToInvoke - 1]) {
        case 1:
          return new FaceParts();
        case 2:
          return new FacePartsBuilder(null);
        case 3:
          Object[] objArr = new Object[]{"", "", "", ""};
          return new RawMessageInfo(defaultInstance, "", objArr);
        case 4:
          return defaultInstance;
        case 5:
          Parser<FaceParts> parser2 = parser;
          if (parser2 == null) {
            synchronized (FaceParts.class) {
              Parser<FaceParts> parser3 = parser;
              parser2 = parser3;
              if (parser3 == null) {
                DefaultParser defaultParser = new DefaultParser(defaultInstance);
                parser = defaultParser;
                parser2 = defaultParser;
              }
            }
          }
          return parser2;
        case 6:
          return Byte.valueOf((byte) 1);
        case 7:
          return null;
        default:
          throw new UnsupportedOperationException();
      }
    }

    static {
      FaceParts faceParts = new FaceParts();
      defaultInstance = faceParts;
      registry.put(FaceParts.class, faceParts);
    }

    /**
     * A null faceParts throws NullPointerException via throw null; a null partOne fails at
     * getClass() before bit 1 is set.
     */
    public static void setPartOne(FaceParts faceParts, LabelInfo partOne) {
      if (faceParts != null) {
        partOne.getClass();
        faceParts.partOne = partOne;
        faceParts.bitField0 |= 1;
        return;
      }
      throw null;
    }

    public static void setPartTwo(FaceParts faceParts, LabelInfo partTwo) {
      if (faceParts != null) {
        partTwo.getClass();
        faceParts.partTwo = partTwo;
        faceParts.bitField0 |= 2;
        return;
      }
      throw null;
    }

    /**
     * Bit 4; with parts one and two already set, bitField0 goes from 3 to 7.
     */
    public static void setPartThree(FaceParts faceParts, LabelInfo partThree) {
      if (faceParts != null) {
        partThree.getClass();
        faceParts.partThree = partThree;
        faceParts.bitField0 |= 4;
        return;
      }
      throw null;
    }
  }

  /**
   * Record wrapper around a RecordData field; it is the only message here with memoized
   * initialization state and a parseFrom entry point.
   */
  public static final class FaceRecord extends GeneratedMessage<FaceRecord, FaceRecord.FaceRecordBuilder> implements MessageLiteOrBuilder {
    public static final FaceRecord defaultInstance;
    public static volatile Parser<FaceRecord> parser;
    public int bitField0;
    public RecordData data;
    /**
     * Starts at 2, a value case 7 never writes, so until case 7 runs, case 6 returns 2 rather than
     * 0 or 1.
     */
    public byte memoizedInitialized = 2;

    public static final class FaceRecordBuilder extends GeneratedMessage.Builder<FaceRecord, FaceRecordBuilder> implements MessageLiteOrBuilder {
      public FaceRecordBuilder(SyntheticMessageInfoMarker marker) {
        super(FaceRecord.defaultInstance);
      }
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {
      switch (SyntheticMessageInfoMarker.methodCases[methodToInvoke - 1]) {
        case 1:
          return new FaceRecord();
        case 2:
          return new FaceRecordBuilder(null);
        case 3:
          Object[] objArr = new Object[]{"", ""};
          return new RawMessageInfo(defaultInstance, "", objArr);
        case 4:
          return defaultInstance;
        case 5:
          Parser<FaceRecord> parser2 = parser;
          if (parser2 == null) {
            synchronized (FaceRecord.class) {
              Parser<FaceRecord> parser3 = parser;
              parser2 = parser3;
              if (parser3 == null) {
                DefaultParser defaultParser = new DefaultParser(defaultInstance);
                parser = defaultParser;
                parser2 = defaultParser;
              }
            }
          }
          return parser2;
        case 6:
          // Returns the memoized byte autoboxed, instead of the constant 1 used by the other
          // messages.
          return memoizedInitialized;
        case 7:
          // Records 0 when arg0 is null and 1 otherwise; arg1 is ignored.
          memoizedInitialized = (byte) (arg0 == null ? 0 : 1);
          return null;
        default:
          throw new UnsupportedOperationException();
      }
    }

    static {
      FaceRecord faceRecord = new FaceRecord();
      defaultInstance = faceRecord;
      registry.put(FaceRecord.class, faceRecord);
    }

    public static FaceRecord parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      // Decodes the whole array (offset 0 to data.length) into the message obtained from
      // dynamicMethod(4); a null data array throws NullPointerException at data.length before any
      // decoding.
      GeneratedMessage defaultMessage = FaceRecord.defaultInstance;
      int length = data.length;
      GeneratedMessage result = (GeneratedMessage) defaultMessage.dynamicMethod(4, null, null);
      try {
        // Decode the bytes into the fresh instance through its schema, then freeze it.
        Schema schema = SchemaRegistry.INSTANCE.schemaFor(result);
        schema.mergeFrom(result, data, 0, length, new DecoderRegisters(extensionRegistry));
        schema.makeImmutable(result);
        // A hash code already memoized after makeImmutable aborts with a plain RuntimeException,
        // which neither catch clause below intercepts.
        if (result.memoizedHashCode != 0) {
          throw new RuntimeException();
        }
      } catch (IOException e) {
        // An IOException whose cause is already an InvalidProtocolBufferException is rethrown as
        // that cause; any other IOException is wrapped with its message.
        if (e.getCause() instanceof InvalidProtocolBufferException) {
          throw (InvalidProtocolBufferException) e.getCause();
        }
        throw new InvalidProtocolBufferException(e.getMessage());
      } catch (IndexOutOfBoundsException e) {
        throw InvalidProtocolBufferException.truncatedMessage();
      }
      // After a successful decode, a message that fails isInitialized is rejected with an
      // InvalidProtocolBufferException carrying the UninitializedMessageException's message.
      if (!result.isInitialized()) {
        RuntimeException exception = new UninitializedMessageException();
        throw new InvalidProtocolBufferException(exception.getMessage());
      }
      return (FaceRecord) result;
    }
  }

  /**
   * Four optional LabelInfo regions on bits 1, 2, 4 and 8; setting all four gives a bitField0 of
   * 15.
   */
  public static final class FaceRegions extends GeneratedMessage<FaceRegions, FaceRegions.FaceRegionsBuilder> implements MessageLiteOrBuilder {
    public static final FaceRegions defaultInstance;
    public static volatile Parser<FaceRegions> parser;
    public int bitField0;
    public LabelInfo regionFour;
    public LabelInfo regionOne;
    public LabelInfo regionThree;
    public LabelInfo regionTwo;

    public static final class FaceRegionsBuilder extends GeneratedMessage.Builder<FaceRegions, FaceRegionsBuilder> implements MessageLiteOrBuilder {
      public FaceRegionsBuilder() {
        super(FaceRegions.defaultInstance);
      }

      public FaceRegionsBuilder(SyntheticMessageInfoMarker marker) {
        super(FaceRegions.defaultInstance);
      }
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {
      switch (SyntheticMessageInfoMarker.methodCases[methodToInvoke - 1]) {
        case 1:
          return new FaceRegions();
        case 2:
          return new FaceRegionsBuilder(null);
        case 3:
          Object[] objArr = new Object[]{"", "", "", "", ""};
          return new RawMessageInfo(defaultInstance, "", objArr);
        case 4:
          return defaultInstance;
        case 5:
          Parser<FaceRegions> parser2 = parser;
          if (parser2 == null) {
            synchronized (FaceRegions.class) {
              Parser<FaceRegions> parser3 = parser;
              parser2 = parser3;
              if (parser3 == null) {
                DefaultParser defaultParser = new DefaultParser(defaultInstance);
                parser = defaultParser;
                parser2 = defaultParser;
              }
            }
          }
          return parser2;
        case 6:
          return Byte.valueOf((byte) 1);
        case 7:
          return null;
        default:
          throw new UnsupportedOperationException();
      }
    }

    static {
      FaceRegions faceRegions = new FaceRegions();
      defaultInstance = faceRegions;
      registry.put(FaceRegions.class, faceRegions);
    }

    public static void setRegionOne(FaceRegions faceRegions, LabelInfo regionOne) {
      if (faceRegions != null) {
        regionOne.getClass();
        faceRegions.regionOne = regionOne;
        faceRegions.bitField0 |= 1;
        return;
      }
      throw null;
    }

    public static void setRegionTwo(FaceRegions faceRegions, LabelInfo regionTwo) {
      if (faceRegions != null) {
        regionTwo.getClass();
        faceRegions.regionTwo = regionTwo;
        faceRegions.bitField0 |= 2;
        return;
      }
      throw null;
    }

    public static void setRegionThree(FaceRegions faceRegions, LabelInfo regionThree) {
      if (faceRegions != null) {
        regionThree.getClass();
        faceRegions.regionThree = regionThree;
        faceRegions.bitField0 |= 4;
        return;
      }
      throw null;
    }

    public static void setRegionFour(FaceRegions faceRegions, LabelInfo regionFour) {
      if (faceRegions != null) {
        regionFour.getClass();
        faceRegions.regionFour = regionFour;
        faceRegions.bitField0 |= 8;
        return;
      }
      throw null;
    }
  }

  /**
   * Label carrying a byte payload and a text string, with text on presence bit 2.
   */
  public static final class LabelInfo extends GeneratedMessage<LabelInfo, LabelInfo.LabelInfoBuilder> implements MessageLiteOrBuilder {
    public static final LabelInfo defaultInstance;
    public static volatile Parser<LabelInfo> parser;
    public int bitField0;
    /**
     * Both fields start from shared constant values, so a fresh LabelInfo never holds null here.
     */
    public ByteString payload = ByteString.EMPTY;
    public String text = "";

    public static final class LabelInfoBuilder extends GeneratedMessage.Builder<LabelInfo, LabelInfoBuilder> implements MessageLiteOrBuilder {
      public LabelInfoBuilder() {
        super(LabelInfo.defaultInstance);
      }

      public LabelInfoBuilder(SyntheticMessageInfoMarker marker) {
        super(LabelInfo.defaultInstance);
      }
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {
      switch (SyntheticMessageInfoMarker.methodCases[methodToInvoke - 1]) {
        case 1:
          return new LabelInfo();
        case 2:
          return new LabelInfoBuilder(null);
        case 3:
          Object[] objArr = new Object[]{"", "", ""};
          return new RawMessageInfo(defaultInstance, "", objArr);
        case 4:
          return defaultInstance;
        case 5:
          Parser<LabelInfo> parser2 = parser;
          if (parser2 == null) {
            synchronized (LabelInfo.class) {
              Parser<LabelInfo> parser3 = parser;
              parser2 = parser3;
              if (parser3 == null) {
                DefaultParser defaultParser = new DefaultParser(defaultInstance);
                parser = defaultParser;
                parser2 = defaultParser;
              }
            }
          }
          return parser2;
        case 6:
          return Byte.valueOf((byte) 1);
        case 7:
          return null;
        default:
          throw new UnsupportedOperationException();
      }
    }

    static {
      LabelInfo labelInfo = new LabelInfo();
      defaultInstance = labelInfo;
      registry.put(LabelInfo.class, labelInfo);
    }

    /**
     * A null labelInfo throws NullPointerException via throw null; a null text fails at getClass()
     * before bit 2 is set, so the bit is never raised without a text stored.
     */
    public static void setText(LabelInfo labelInfo, String text) {
      if (labelInfo != null) {
        text.getClass();
        labelInfo.bitField0 |= 2;
        labelInfo.text = text;
        return;
      }
      throw null;
    }
  }

  static {
    // Builds contourList with ExtendedMessage as the containing type, an empty list as the default
    // and Contour.defaultInstance as the element prototype; reading these defaults initializes
    // ExtendedMessage and Contour first, so their static blocks must not read
    // FaceProtos.contourList.
    ExtendedMessage extendedMessage = ExtendedMessage.defaultInstance;
    Contour contour = Contour.defaultInstance;
    FieldType fieldType = FieldType.MESSAGE;
    List emptyList = Collections.emptyList();
    // FieldType.MESSAGE in the descriptor marks the extension's elements as messages.
    contourList = new GeneratedMessage.Extension<>(extendedMessage, emptyList, contour, new GeneratedMessage.ExtensionDescriptor(fieldType));
  }
}
